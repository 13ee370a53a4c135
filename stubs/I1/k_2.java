// Stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails under its shrunk name (see l_2): b = the
// pricing phases. ProductDetails.SubscriptionOfferDetails extends it.
package I1;

public class k_2 {
    public j_2 b;
}
