/*
 * Runs one of several background jobs, chosen by the integer kind, using three untyped slots whose
 * types depend on that kind. The billing kinds read the connected service under the client's lock,
 * call it outside the lock, and turn the response bundle or any exception into a BillingResult.
 * That result goes to a listener or back to the caller. The ad kinds append view signals to click
 * or impression URLs, and kind 0 prunes and then reads stored trigger URIs for one app from a
 * database. Each kind casts its slots to fixed types, so a caller that puts the wrong object in a
 * slot gets a ClassCastException from call().
 */
package app.audience;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.G7_2;
import com.google.android.gms.internal.ads.Q4_2;
import com.google.android.gms.internal.ads.U4_2;
import com.google.android.gms.internal.ads.lt;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.z_2;
import com.wxiwei.office.fc.hssf.model.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSignalEvent;
import ads.AdSignalRequest;
import ads.UrlAppender;
import billing.BillingClientImpl;
import billing.BillingResult;
import billing.BillingResults;
import billing.CharSegment;
import billing.LogDetails;
import billing.ProductDetailsListener;
import billing.ProductIdEntry;
import billing.PurchaseResult;
import billing.QueryResult;
import billing.SkuDetails;
import bridge.JsBridge;
import builder.ResultBuilder;
import checks.Checks;
import details.DetailsQuery;
import event.AdEventData;
import log.ErrorLogger;
import app.billing.PurchaseHistoryHandler;
import query.ProductQuery;
import result.TaskResult;
import app.runner.AdListenerHolder;
import app.runner.AdRequestFactory;
import app.runner.TaskDispatcher;
import settings.AdSettings;
import wrapper.ViewWrapper;
import wrapper.WrappedView;

/**
 * A Callable whose single call() switches on kind; all four fields are final, so a task is
 * immutable once built and can be submitted to any executor.
 */
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(): 0 trigger URIs, 1 consume, 2 product details, 3 owned items, 4
     * raw service request, 5 purchase query, 6 click URL, 7 impression URLs, 8 ad signal dispatch;
     * any other value falls through to the JsBridge conversion.
     */
    public final int kind;
    /**
     * Meaning depends on kind; for most billing kinds it holds the BillingClientImpl, for kinds 6
     * and 7 the UrlAppender, for kind 3 the item type string.
     */
    public final Object primary;
    /**
     * Second argument, cast per kind: consume parameters, a DetailsQuery, a listener, a URI or URI
     * list, or a request type string.
     */
    public final Object secondary;
    /**
     * Third argument, cast per kind: often the listener or the WrappedView the signals are
     * computed from; for kinds 0 and 3 it holds the owning AppHolder or BillingClientImpl instead.
     */
    public final Object tertiary;

    /**
     * General constructor; the caller must choose slot contents that match the casts made for the
     * given kind in call().
     */
    public BackgroundTask(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Builds a kind 0 task: callback goes to primary, the optional extras bundle to secondary and
     * the holder to tertiary, matching the casts in the kind 0 branch.
     */
    public BackgroundTask(AppHolder appHolder, ServiceCallback callback, Bundle extras) {
        this.kind = 0;
        this.primary = callback;
        this.secondary = extras;
        this.tertiary = appHolder;
    }

    /**
     * Builds a kind 3 task whose item type is fixed to "subs", so owned-item queries made through
     * this constructor always ask for subscriptions.
     */
    public BackgroundTask(BillingClientImpl billing, PurchaseHistoryHandler handler) {
        this.kind = 3;
        this.primary = "subs";
        this.secondary = handler;
        this.tertiary = billing;
    }

    /**
     * Kind 5: asks the service for purchase data of query.type and reports the outcome to the
     * listener. Every failure path goes through reportQueryFailure and returns early, so
     * listener.onResult is reached only when the service call returned a bundle. The task itself
     * always yields null.
     */
    private final Object queryPurchases() {
        BillingClientImpl billing = (BillingClientImpl) this.primary;
        AdListenerHolder listener = (AdListenerHolder) this.secondary;
        ProductQuery query = (ProductQuery) this.tertiary;

        Bundle bundle;
        try {
            d_2 service;
            // Only the reference is read under the lock; the remote call below runs outside it, so
            // a slow service call does not block other threads waiting on billing.lock.
            synchronized (billing.lock) {
                service = billing.service;
            }
            // A null service means the connection was dropped or not yet made; this is reported as
            // SERVICE_DISCONNECTED with reason code 119 without attempting a call.
            if (service != null) {
                String packageName = billing.context.getPackageName();
                String type = query.type;
                String libraryVersion = billing.libraryVersion;
                long versionCode = billing.versionCode;
                Bundle bundle2 = new Bundle();
                // A fresh bundle is passed to p0_2.b together with the library version and version
                // code before being sent, so each request starts from an empty bundle.
                p0_2.b(libraryVersion, versionCode, bundle2);
                bundle = ((b_2) service).T3(bundle2, packageName, type);
            } else {
                billing.reportQueryFailure(listener, BillingResults.SERVICE_DISCONNECTED, 119, (Exception) null);
                return null;
            }
        } catch (DeadObjectException e) {
            // DeadObjectException is caught before the general Exception so a dead binder maps to
            // SERVICE_DISCONNECTED, while any other failure maps to ERROR; both use reason code
            // 28.
            billing.reportQueryFailure(listener, BillingResults.SERVICE_DISCONNECTED, 28, (Exception) e);
            return null;
        } catch (Exception e2) {
            billing.reportQueryFailure(listener, BillingResults.ERROR, 28, e2);
            return null;
        }
        // The response code and debug message are read out of the returned bundle and combined
        // into one BillingResult for the listener.
        listener.onResult(BillingResults.of(p0_2.a(bundle, "BillingClient"), p0_2.d(bundle, "BillingClient")));
        return null;
    }

    /**
     * Kind 7: returns the impression URI list with view signals appended under the "ms" query
     * parameter. Input order and size are kept: a URI that fails isGoogleUrl is copied unchanged
     * with a warning. Example: two URIs, only the first on the trusted host and path, gives a
     * two-item list whose first URI carries ms and whose second is untouched.
     */
    private final Object appendSignalsToImpressionUrls() throws Exception {
        // Starts empty so that a missing signal provider falls into the "Failed to get view
        // signals." exception below.
        String viewSignals = "";
        List<Uri> list;
        UrlAppender urlAppender = (UrlAppender) this.primary;
        Q4_2 signalProvider = urlAppender.signals.provider;
        if (signalProvider != null) {
            viewSignals = signalProvider.i(urlAppender.adUnitId, (View) ViewWrapper.unwrap((WrappedView) this.tertiary), null);
        }
        // An empty signal string means nothing can be appended, so the whole task fails instead of
        // returning unchanged URLs.
        if (!TextUtils.isEmpty(viewSignals)) {
            ArrayList arrayList = new ArrayList();
            for (Uri uri : (List<Uri>) this.secondary) {
                if (!UrlAppender.isGoogleUrl(uri, urlAppender.trustedHost, urlAppender.trustedPath)) {
                    ErrorLogger.warn("Not a Google URL: " + String.valueOf(uri));
                    arrayList.add(uri);
                } else {
                    arrayList.add(UrlAppender.appendSignal("ms", uri, viewSignals));
                }
            }
            list = arrayList;
            // Since every input URI yields exactly one output URI, this throws only when the
            // secondary list was empty.
            if (list.isEmpty()) {
                throw new Exception("Empty impression URLs result.");
            }
            return list;
        }
        throw new Exception("Failed to get view signals.");
    }

    /**
     * Dispatches on kind. Billing kinds 1 to 3 report through listeners and return null; kinds 4
     * to 8 and the fallback return their result directly; kind 0 returns the trigger URI list.
     */
    @Override
    public final Object call() throws Exception {
        int taskKind = kind;
        if (taskKind != 0) {
            if (taskKind == 1) {
                // Kind 1: consumes one purchase identified by the token in the consume parameters
                // and reports to the TaskDispatcher.
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.primary;
                CharSegment consumeParams = (CharSegment) this.secondary;
                TaskDispatcher listener = (TaskDispatcher) this.tertiary;
                String token = consumeParams.token;
                try {
                    p0_2.e("BillingClient", "Consuming purchase with token: " + token);
                    d_2 service;
                    synchronized (billingClientImpl.lock) {
                        service = billingClientImpl.service;
                    }
                    // No service: the consume fails at once with SERVICE_DISCONNECTED and reason
                    // code 119; no call is made.
                    if (service == null) {
                        billingClientImpl.reportConsumeFailure(listener, token, BillingResults.SERVICE_DISCONNECTED, 119, "Service has been reset to null.", (Exception) null);
                    } else {
                        String packageName = billingClientImpl.context.getPackageName();
                        int responseCode;
                        String debugMessage;
                        // The bundle-based U3 call is used only when pendingSupported is set;
                        // otherwise the raw parcel path below is taken.
                        if (billingClientImpl.pendingSupported) {
                            boolean pendingSupported = billingClientImpl.pendingSupported;
                            String libraryVersion = billingClientImpl.libraryVersion;
                            long versionCode = billingClientImpl.versionCode;
                            Bundle bundle = new Bundle();
                            if (pendingSupported) {
                                p0_2.b(libraryVersion, versionCode, bundle);
                            }
                            Bundle response = ((b_2) service).U3(bundle, packageName, token);
                            // The outcome is read from the "RESPONSE_CODE" entry of the returned
                            // bundle, and the debug message comes from the same bundle.
                            responseCode = response.getInt("RESPONSE_CODE");
                            debugMessage = p0_2.d(response, "BillingClient");
                        } else {
                            // Older service versions consume over a raw binder transaction.
                            F5_2 proxy = (b_2) service;
                            // The request parcel carries the integer 3, the package name and the
                            // token in that order, and is sent as transaction 5; the reply holds
                            // only an int response code, so the debug message is left empty.
                            Parcel data = proxy.k3();
                            data.writeInt(3);
                            data.writeString(packageName);
                            data.writeString(token);
                            Parcel reply = proxy.R3(data, 5);
                            responseCode = reply.readInt();
                            // The reply is recycled only after its int has been read; reading
                            // after recycle would use a returned parcel.
                            reply.recycle();
                            debugMessage = "";
                        }
                        BillingResult result = BillingResults.of(responseCode, debugMessage);
                        // Zero is the only success code; for example a reply of 8 goes to
                        // reportConsumeFailure with reason code 23 and the message ending
                        // "Response code: 8".
                        if (responseCode == 0) {
                            p0_2.e("BillingClient", "Successfully consumed purchase.");
                            listener.onPurchaseConsumed(result, token);
                        } else {
                            billingClientImpl.reportConsumeFailure(listener, token, result, 23, "Error consuming purchase with token. Response code: " + responseCode, (Exception) null);
                        }
                    }
                } catch (DeadObjectException e) {
                    // Exceptions from either path land here; a dead binder becomes
                    // SERVICE_DISCONNECTED and anything else ERROR, both with reason code 29.
                    billingClientImpl.reportConsumeFailure(listener, token, BillingResults.SERVICE_DISCONNECTED, 29, "Error consuming purchase!", e);
                } catch (Exception e2) {
                    billingClientImpl.reportConsumeFailure(listener, token, BillingResults.ERROR, 29, "Error consuming purchase!", e2);
                }
                return null;
            } else if (taskKind == 2) {
                // Kind 2: queries product details for every entry of the DetailsQuery and passes
                // one combined result to the ProductDetailsListener in tertiary.
                BillingClientImpl billingClientImpl2 = (BillingClientImpl) this.primary;
                DetailsQuery detailsQuery = (DetailsQuery) this.secondary;
                ArrayList arrayList = new ArrayList();
                // The value returned by getFirstId is sent as the product type argument of each Z3
                // request.
                String productType = detailsQuery.getFirstId();
                C_2 items = (C_2) detailsQuery.delegate;
                int size = items.size();
                QueryResult queryResult;
                int start = 0;
                // Products are queried in batches of at most 20.
                batches:
                while (true) {
                    // Success exit: reached only after every batch parsed; with zero entries it is
                    // reached at once and the listener receives an OK result with an empty list.
                    if (start >= size) {
                        queryResult = new QueryResult(0, "", arrayList);
                        break;
                    }
                    // Example: 45 entries give ranges 0 to 20, 20 to 40 and 40 to 45, since end is
                    // clamped to size; after the third batch start becomes 60 and the loop exits.
                    int next = start + 20;
                    int end = next > size ? size : next;
                    // The sublist is copied so later work does not depend on the backing list of
                    // items.
                    ArrayList batch = new ArrayList(items.subList(start, end));
                    ArrayList<String> productIds = new ArrayList<>();
                    int batchSize = batch.size();
                    for (int i = 0; i < batchSize; i++) {
                        productIds.add(((ProductIdEntry) batch.get(i)).productId);
                    }
                    Bundle itemBundle = new Bundle();
                    // Product ids go in ITEM_ID_LIST in the same order as the entries in this
                    // batch.
                    itemBundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    itemBundle.putString("playBillingLibraryVersion", billingClientImpl2.libraryVersion);
                    Bundle detailsResponse;
                    try {
                        d_2 service;
                        synchronized (billingClientImpl2.lock) {
                            service = billingClientImpl2.service;
                        }
                        // Each batch reads the service again, so a disconnect between batches ends
                        // the loop with reason code 119.
                        if (service == null) {
                            queryResult = billingClientImpl2.buildQueryResult(BillingResults.SERVICE_DISCONNECTED, 119, "Service has been reset to null.", (Exception) null);
                            break;
                        }
                        boolean enablePending = true;
                        // The API version argument is 20 when detailsFeature is set and 17
                        // otherwise.
                        int apiVersion = true != billingClientImpl2.detailsFeature ? 17 : 20;
                        String packageName = billingClientImpl2.context.getPackageName();
                        if (billingClientImpl2.extraFeature) {
                            billingClientImpl2.handler.getClass();
                        }
                        String libraryVersion = billingClientImpl2.libraryVersion;
                        billingClientImpl2.checkSettings();
                        billingClientImpl2.checkSettings();
                        billingClientImpl2.checkSettings();
                        billingClientImpl2.checkSettings();
                        long versionCode = billingClientImpl2.versionCode;
                        Bundle extras = new Bundle();
                        p0_2.b(libraryVersion, versionCode, extras);
                        extras.putBoolean("enablePendingPurchases", enablePending);
                        extras.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        boolean hasOfferIdToken = false;
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        int entryCount = batch.size();
                        for (int i = 0; i < entryCount; i++) {
                            ProductIdEntry productIdEntry = (ProductIdEntry) batch.get(i);
                            offerIdTokens.add(null);
                            hasOfferIdToken |= !TextUtils.isEmpty((CharSequence) null);
                            if (productIdEntry.serializedDocId.equals("first_party")) {
                                throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                            }
                        }
                        if (hasOfferIdToken) {
                            extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (!serializedDocIds.isEmpty()) {
                            extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        // Z3 receives the API version, package name, product type, id bundle and
                        // extras bundle; any exception it throws ends the whole query with reason
                        // code 43.
                        detailsResponse = ((b_2) service).Z3(apiVersion, packageName, productType, itemBundle, extras);
                    } catch (DeadObjectException e4) {
                        queryResult = billingClientImpl2.buildQueryResult(BillingResults.SERVICE_DISCONNECTED, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e4);
                        break;
                    } catch (Exception e5) {
                        queryResult = billingClientImpl2.buildQueryResult(BillingResults.ERROR, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e5);
                        break;
                    }
                    // Any failure branch breaks out of the batch loop, so later batches are never
                    // sent and details parsed from earlier batches reach the listener only through
                    // the success exit.
                    if (detailsResponse == null) {
                        queryResult = billingClientImpl2.buildQueryResult(BillingResults.EMPTY_RESPONSE, 44, "queryProductDetailsAsync got empty product details response.", (Exception) null);
                        break;
                    }
                    // Without DETAILS_LIST the bundle's own response code decides the error: a
                    // non-zero code is passed through with reason code 23.
                    if (!detailsResponse.containsKey("DETAILS_LIST")) {
                        int responseCode = p0_2.a(detailsResponse, "BillingClient");
                        String debugMessage = p0_2.d(detailsResponse, "BillingClient");
                        if (responseCode != 0) {
                            queryResult = billingClientImpl2.buildQueryResult(BillingResults.of(responseCode, debugMessage), 23, a_2.i("getSkuDetails() failed for queryProductDetailsAsync. Response code: ", responseCode), (Exception) null);
                        } else {
                            // A zero code with no details list is still a failure; it is reported
                            // with code 6 and reason code 45.
                            queryResult = billingClientImpl2.buildQueryResult(BillingResults.of(6, debugMessage), 45, "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.", (Exception) null);
                        }
                        break;
                    }
                    // The key may be present yet map to null, which is reported separately with
                    // reason code 46.
                    ArrayList<String> stringArrayList = detailsResponse.getStringArrayList("DETAILS_LIST");
                    if (stringArrayList == null) {
                        queryResult = billingClientImpl2.buildQueryResult(BillingResults.EMPTY_RESPONSE, 46, "queryProductDetailsAsync got null response list", (Exception) null);
                        break;
                    }
                    // Each list entry is one JSON document; parsed details are appended in
                    // response order after those of earlier batches.
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        String json = stringArrayList.get(i);
                        SkuDetails details;
                        try {
                            details = new SkuDetails(json);
                        } catch (JSONException e3) {
                            queryResult = billingClientImpl2.buildQueryResult(BillingResults.of(6, "Error trying to decode SkuDetails."), 47, "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e3);
                            // A JSON error on any single entry abandons the whole query, leaving
                            // both loops via the batches label with reason code 47.
                            break batches;
                        }
                        p0_2.e("BillingClient", "Got product details: ".concat(details.toString()));
                        arrayList.add(details);
                    }
                    // Advances by exactly 20; the clamp above keeps the last batch inside the
                    // list.
                    start = next;
                }
                BillingResult billingResult = BillingResults.of(queryResult.responseCode, (String) queryResult.debugMessage);
                // The listener always gets a result rebuilt from the code and message in
                // queryResult, together with its details list, whether the loop ended in success
                // or failure.
                List detailsList = (List) queryResult.details;
                ((ProductDetailsListener) this.tertiary).onProductDetailsResponse(billingResult, (ArrayList) detailsList);
                return null;
            } else if (taskKind == 3) {
                // Kind 3: collects owned items of the given type across all pages and hands them,
                // or an error, to the PurchaseHistoryHandler in secondary.
                BillingClientImpl billingClientImpl3 = (BillingClientImpl) this.tertiary;
                String itemType = (String) this.primary;
                p0_2.e("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList purchases = new ArrayList();
                // Read once here; it decides whether enablePendingPurchases goes into the shared
                // request bundle, which is reused unchanged for every page.
                boolean pendingSupported = billingClientImpl3.pendingSupported;
                billingClientImpl3.handler.getClass();
                billingClientImpl3.handler.getClass();
                Long versionCode = billingClientImpl3.versionCode;
                String libraryVersion = billingClientImpl3.libraryVersion;
                long longValue = versionCode.longValue();
                Bundle bundle4 = new Bundle();
                p0_2.b(libraryVersion, longValue, bundle4);
                if (pendingSupported) {
                    bundle4.putBoolean("enablePendingPurchases", true);
                }
                // A null token requests the first page; each later request sends the token from
                // the previous response.
                String continuationToken = null;
                TaskResult outcome;
                // Owned items are fetched page by page until no continuation token is returned.
                pages:
                while (true) {
                    Bundle response;
                    try {
                        d_2 service;
                        synchronized (billingClientImpl3.lock) {
                            service = billingClientImpl3.service;
                        }
                        // The service is read again for every page, so a disconnect mid-way ends
                        // the loop with reason code 119.
                        if (service == null) {
                            outcome = billingClientImpl3.buildPurchaseResult(BillingResults.SERVICE_DISCONNECTED, 119, "Service has been reset to null", (Exception) null);
                            break;
                        }
                        if (billingClientImpl3.pendingSupported) {
                            // With pendingSupported the Y3 call gets API version 19 when
                            // extraFeature is set and 9 otherwise; without it X3 is called with
                            // only the package name and token.
                            int apiVersion = true != billingClientImpl3.extraFeature ? 9 : 19;
                            String packageName = billingClientImpl3.context.getPackageName();
                            response = ((b_2) service).Y3(apiVersion, packageName, continuationToken, bundle4);
                        } else {
                            String packageName = billingClientImpl3.context.getPackageName();
                            response = ((b_2) service).X3(packageName, continuationToken);
                        }
                    } catch (DeadObjectException e6) {
                        outcome = billingClientImpl3.buildPurchaseResult(BillingResults.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e6);
                        break;
                    } catch (Exception e7) {
                        outcome = billingClientImpl3.buildPurchaseResult(BillingResults.ERROR, 52, "Got exception trying to get purchases try to reconnect", e7);
                        break;
                    }
                    // Checks the page before reading it: a null bundle gives reason code 54, a
                    // non-zero response code passes that code on with 23, missing keys give 55,
                    // and null lists give 56, 57 or 58.
                    BillingResult errorResult = BillingResults.ERROR;
                    PurchaseResult validation;
                    if (response == null) {
                        p0_2.f("BillingClient", "getPurchase() got null owned items list");
                        validation = new PurchaseResult(errorResult, 54);
                    } else {
                        int responseCode = p0_2.a(response, "BillingClient");
                        String debugMessage = p0_2.d(response, "BillingClient");
                        ResultBuilder resultBuilder = BillingResult.builder();
                        resultBuilder.responseCode = responseCode;
                        resultBuilder.debugMessage = debugMessage;
                        BillingResult build = resultBuilder.build();
                        if (responseCode != 0) {
                            p0_2.f("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            validation = new PurchaseResult(build, 23);
                        } else if (!response.containsKey("INAPP_PURCHASE_ITEM_LIST") || !response.containsKey("INAPP_PURCHASE_DATA_LIST") || !response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            p0_2.f("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            validation = new PurchaseResult(errorResult, 55);
                        } else {
                            ArrayList<String> skuList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (skuList == null) {
                                p0_2.f("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                validation = new PurchaseResult(errorResult, 56);
                            } else if (purchaseDataList == null) {
                                p0_2.f("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                validation = new PurchaseResult(errorResult, 57);
                            } else if (signatureList == null) {
                                p0_2.f("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                validation = new PurchaseResult(errorResult, 58);
                            } else {
                                // Only this branch yields the OK constant; the check below
                                // compares by identity, so every other branch counts as invalid.
                                validation = new PurchaseResult(BillingResults.OK, 1);
                            }
                        }
                    }
                    BillingResult validationResult = (BillingResult) validation.result;
                    // An invalid page stops paging and reports the validation result with its
                    // reason code; items gathered from earlier pages are not passed on this path.
                    if (validationResult != BillingResults.OK) {
                        outcome = billingClientImpl3.buildPurchaseResult(validationResult, validation.reason, "Purchase bundle invalid", (Exception) null);
                        break;
                    }
                    // Safe to read again: validation above proved all three keys exist and map to
                    // non-null lists.
                    ArrayList<String> skuList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean missingToken = false;
                    // Loops over the purchase data list and reads the item and signature lists at
                    // the same index, so those lists must be at least as long.
                    for (int i = 0; i < purchaseDataList.size(); i++) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatureList.get(i);
                        p0_2.e("BillingClient", "Sku is owned: " + skuList.get(i));
                        Purchase purchase;
                        try {
                            // A JSON error on any purchase abandons every page via the pages label
                            // with reason code 51.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e5) {
                            outcome = billingClientImpl3.buildPurchaseResult(BillingResults.ERROR, 51, "Got an exception trying to decode the purchase!", e5);
                            break pages;
                        }
                        // An empty d() value does not drop the purchase; it is still added, and
                        // the page is flagged so reportError is called once after the loop.
                        if (TextUtils.isEmpty(purchase.d())) {
                            p0_2.f("BillingClient", "BUG: empty/null token!");
                            missingToken = true;
                        }
                        purchases.add(purchase);
                    }
                    if (missingToken) {
                        billingClientImpl3.reportError(26, 9, BillingResults.ERROR);
                    }
                    // Example: page one returns token "x" and page two returns none, so the
                    // handler receives the purchases of both pages in order.
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    p0_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // Both null and empty tokens end paging, giving the result holding every
                    // purchase gathered.
                    if (TextUtils.isEmpty(continuationToken)) {
                        outcome = new TaskResult(4, BillingResults.OK, purchases);
                        break;
                    }
                }
                // Failure results built by buildPurchaseResult may carry null items; in that case
                // T_2.e is passed to the handler in place of a null list.
                List ownedItems = (List) outcome.items;
                if (ownedItems != null) {
                    ((PurchaseHistoryHandler) this.secondary).onPurchasesResult((BillingResult) outcome.billingResult, ownedItems);
                } else {
                    PurchaseHistoryHandler handler = (PurchaseHistoryHandler) this.secondary;
                    BillingResult outcomeResult = (BillingResult) outcome.billingResult;
                    z_2 emptyList = C_2.b;
                    handler.onPurchasesResult(outcomeResult, T_2.e);
                }
                return null;
            } else if (taskKind == 4) {
                // Kind 4: sends the request type and argument to the service's V3 call and returns
                // the resulting bundle to the caller instead of a listener.
                BillingClientImpl billingClientImpl4 = (BillingClientImpl) this.primary;
                String requestType = (String) this.secondary;
                String requestArgument = (String) this.tertiary;
                BaseBundle bundle;
                try {
                    d_2 service;
                    synchronized (billingClientImpl4.lock) {
                        service = billingClientImpl4.service;
                    }
                    // Failures are turned into bundles by p0_2.h as well, so the caller always
                    // receives a bundle and never an exception from this kind.
                    if (service == null) {
                        bundle = p0_2.h(BillingResults.SERVICE_DISCONNECTED, 119);
                    } else {
                        String packageName = billingClientImpl4.context.getPackageName();
                        bundle = ((b_2) service).V3(packageName, requestType, requestArgument);
                    }
                } catch (DeadObjectException e) {
                    // The exception description is added under ADDITIONAL_LOG_DETAILS only when
                    // LogDetails.describe returns non-null; both exception cases use reason code
                    // 5.
                    String details = LogDetails.describe(e);
                    bundle = p0_2.h(BillingResults.SERVICE_DISCONNECTED, 5);
                    if (details != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                } catch (Exception e) {
                    String details = LogDetails.describe(e);
                    bundle = p0_2.h(BillingResults.ERROR, 5);
                    if (details != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                }
                return bundle;
            } else if (taskKind == 5) {
                // Kind 5 delegates to queryPurchases, which always returns null.
                return queryPurchases();
            } else {
                if (taskKind == 6) {
                    // Kind 6: appends view signals to a single click URL and returns the new URI.
                    Uri url = (Uri) this.secondary;
                    UrlAppender urlAppender2 = (UrlAppender) this.primary;
                    // The AdSettings flag under G7_2.Eb chooses the source: webSignals when the
                    // flag is on and webSignals is present, otherwise signals.generate.
                    boolean webSignalsEnabled = (Boolean) AdSettings.instance.flags.get(G7_2.Eb);
                    try {
                        lt ltVar = urlAppender2.webSignals;
                        if (webSignalsEnabled && ltVar != null) {
                            url = ltVar.a(url, urlAppender2.adUnitId, (View) ViewWrapper.unwrap((WrappedView) this.tertiary), null);
                        } else {
                            url = urlAppender2.signals.generate(url, urlAppender2.adUnitId, (View) ViewWrapper.unwrap((WrappedView) this.tertiary), null);
                        }
                    } catch (U4_2 e8) {
                        // A U4_2 failure is only logged, leaving url as it was, so the ms check
                        // below decides whether the task still succeeds.
                        ErrorLogger.error("", e8);
                    }
                    // Success is judged only by the presence of the ms parameter; for example, if
                    // appending fails on a URL that already had ms, that URL is returned
                    // unchanged.
                    if (url.getQueryParameter("ms") == null) {
                        throw new Exception("Failed to append spam signals to click url.");
                    }
                    return url;
                } else if (taskKind == 7) {
                    // Kind 7 delegates to appendSignalsToImpressionUrls, which throws rather than
                    // return an empty or unsigned list.
                    return appendSignalsToImpressionUrls();
                } else {
                    // Kind 8 dispatches the ad signal and returns TRUE; any kind not matched
                    // earlier falls into the JsBridge conversion, which uses secondary as the
                    // string and tertiary as the JSON object.
                    if (taskKind != 8) {
                        JsBridge jsBridge = (JsBridge) this.primary;
                        return jsBridge.convert((String) this.secondary, (JSONObject) this.tertiary);
                    } else {
                        AdRequestFactory.dispatch(((AdSignalRequest) this.primary).payload, (AdEventData) this.secondary, (AdSignalEvent) this.tertiary);
                        return Boolean.TRUE;
                    }
                }
            }
        } else {
            // Kind 0: for the callback's app, prunes stored trigger URIs older than given cutoffs
            // and then returns those that remain.
            AppHolder appHolder = (AppHolder) this.tertiary;
            SessionContext sessionContext = appHolder.session;
            // The session is initialized and verified before any flag or database access below.
            sessionContext.initialize();
            SessionContext sessionContext2 = appHolder.session;
            sessionContext2.getTaskRunner().verify();
            i4_2.a();
            // When the TRIGGER_URIS_ENABLED flag is off for this app, a new empty list is returned
            // and nothing is pruned or read.
            if (!sessionContext2.getConfigReader().isFlagEnabled(((ServiceCallback) this.primary).appId, Flags.TRIGGER_URIS_ENABLED)) {
                return new ArrayList();
            }
            String appId = ((ServiceCallback) this.primary).appId;
            // A null appId also yields an empty list, before any database access.
            if (appId == null) {
                return new ArrayList();
            }
            Bundle bundle6 = (Bundle) this.secondary;
            if (bundle6 != null) {
                // uriSources and uriTimestamps are parallel arrays: index i pairs one source with
                // its cutoff time.
                int[] intArray = bundle6.getIntArray("uriSources");
                long[] longArray = bundle6.getLongArray("uriTimestamps");
                if (intArray != null) {
                    // Pruning is skipped and only logged when the arrays differ in length or
                    // timestamps are missing; the read below still runs.
                    if (longArray == null || longArray.length != intArray.length) {
                        sessionContext2.getServiceLogger().error.logMessage("Uri sources and timestamps do not match");
                    } else {
                        // Drop stored trigger URIs that are not newer than the given timestamps.
                        for (int i = 0; i < intArray.length; i++) {
                            ConsentStore consentStore = sessionContext2.consentStore;
                            SessionContext.checkInitialized(consentStore);
                            int source = intArray[i];
                            long timestamp = longArray[i];
                            Checks.notEmpty(appId);
                            consentStore.verify();
                            consentStore.verifyInitialized();
                            try {
                                // Example: source 2 with timestamp 1000 deletes this app's rows
                                // for source 2 whose timestamp_millis is 1000 or lower.
                                int delete = consentStore.getDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{appId, String.valueOf(source), String.valueOf(timestamp)});
                                consentStore.getServiceLogger().info.log("Pruned " + delete + " trigger URIs. appId, source, timestamp", appId, source, timestamp);
                            } catch (SQLiteException e9) {
                                // A failed delete is logged and the loop moves on to the next
                                // pair, so one bad pair does not stop the others or the read.
                                consentStore.getServiceLogger().error.logError(ServiceLogger.forAppId(appId), e9, "Error pruning trigger URIs. appId");
                            }
                        }
                    }
                }
            }
            ConsentStore consentStore2 = sessionContext2.consentStore;
            SessionContext.checkInitialized(consentStore2);
            Checks.notEmpty(appId);
            consentStore2.verify();
            consentStore2.verifyInitialized();
            ArrayList arrayList8 = new ArrayList();
            Cursor cursor = null;
            try {
                // Rows come back in rowid order, and the column order here fixes the indexes 0, 1
                // and 2 read below.
                cursor = consentStore2.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, (String) null, (String) null, "rowid", (String) null);
                if (cursor.moveToFirst()) {
                    while (true) {
                        String string = cursor.getString(0);
                        // A null URI is stored as an empty string, so no entry holds a null URI.
                        if (string == null) {
                            string = "";
                        }
                        long timestampMillis = cursor.getLong(1);
                        int source = cursor.getInt(2);
                        // TriggerUriEntry receives source, timestamp and URI, in that order, which
                        // differs from the column order of the query.
                        arrayList8.add(new TriggerUriEntry(source, timestampMillis, string));
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
                // The finally block closes the cursor on this return as well as on the error path.
                return arrayList8;
            } catch (SQLiteException e10) {
                consentStore2.getServiceLogger().error.logError(ServiceLogger.forAppId(appId), e10, "Error querying trigger uris. appId");
                // A query error returns Collections.emptyList(), which cannot be modified, unlike
                // the ArrayList returned on the other paths.
                return Collections.emptyList();
            } finally {
                // The cursor stays null if query threw, so the null check avoids a
                // NullPointerException during cleanup.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
