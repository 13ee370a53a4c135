// Stand-in for Google Play Billing's ProductDetails.PricingPhases under its shrunk name (see l_2): a = the list of
// pricing phases. ProductDetails.PricingPhases extends it.
package I1;

import java.util.ArrayList;

public class j_2 {
    public ArrayList a;
}
