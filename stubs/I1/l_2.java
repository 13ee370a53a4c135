// Stand-in for Google Play Billing's ProductDetails under the shrunk name the app's build gave it (package I1 is
// the billing library's classes as shrunk into the app; no registry serves the library): the fields the app reads,
// c = product id and h = the subscription offers. com.android.billingclient.api.ProductDetails extends it.
package I1;

import java.util.ArrayList;

public class l_2 {
    public String c;
    public ArrayList h;
}
