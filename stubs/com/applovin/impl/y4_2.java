// Stand-in for an AppLovin SDK internal class (com.applovin.impl, shrunk name y4_2; the SDK is not served): only the
// type, which app/billing/PurchaseHistoryHandler's mapping role takes as its input.
package com.applovin.impl;

public class y4_2 {
}
