// Stand-in for Google Play Billing's ProductDetails.PricingPhase under its shrunk name (see l_2): a = formatted
// price, b = price in micros, c = currency code. ProductDetails.PricingPhase extends it.
package I1;

public class i {
    public String a;
    public long b;
    public String c;
}
