/*
 * Flow collector that copies attribution fields from a successful server response into the shared
 * AbTestManager. Each emitted value is cast to CommonResponse, and failed responses are ignored.
 * For a success, it reads the campaign group name and the publisher platform. A null response body
 * or a null field counts as an empty string. Each non-empty value is written through its delegated
 * property on AbTestManager.instance, and emit returns Unit without suspending.
 */
package app.task;

import kotlinx.coroutines.flow.FlowCollector;

import analytics.AbTestManager;

import com.ixvoro.pdf.network.response.CommonResponse;
import com.ixvoro.pdf.network.response.ObtainFbDataResponse;

import kotlin.Unit;

public final class FbDataHandler implements FlowCollector {
    /**
     * Holds no state, so one shared instance serves every collection.
     */
    public static final FbDataHandler instance = new FbDataHandler();


    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // CommonResponse.
        CommonResponse commonResponse = (CommonResponse) obj;
        if (commonResponse.isSuccess()) {
            ObtainFbDataResponse responseData = (ObtainFbDataResponse) commonResponse.getResponseData();
            String str = "";
            String campaign_group_name;
            if (responseData == null || (campaign_group_name = responseData.getCampaign_group_name()) == null) {
                campaign_group_name = "";
            }
            // An empty or missing name leaves the stored campaign group untouched, so such a
            // response never clears an earlier value.
            if (campaign_group_name.length() > 0) {
                AbTestManager abTestManager = AbTestManager.instance;
                ObtainFbDataResponse responseData2 = (ObtainFbDataResponse) commonResponse.getResponseData();
                String campaign_group_name2;
                if (responseData2 == null || (campaign_group_name2 = responseData2.getCampaign_group_name()) == null) {
                    campaign_group_name2 = "";
                }
                abTestManager.getClass();
                // The delegate's setValue needs the KProperty metadata as well as the receiver.
                // Index 1 goes with the campaign group delegate, and index 2 with the publisher
                // platform delegate below.
                kotlin.reflect.KProperty[] properties = AbTestManager.propertyDelegates;
                AbTestManager.campaignGroupDelegate.setValue(abTestManager, properties[1], campaign_group_name2);
            }
            ObtainFbDataResponse responseData3 = (ObtainFbDataResponse) commonResponse.getResponseData();
            String publisher_platform;
            if (responseData3 == null || (publisher_platform = responseData3.getPublisher_platform()) == null) {
                publisher_platform = "";
            }
            // Same rule as the campaign group: only a non-empty platform overwrites the stored
            // value.
            if (publisher_platform.length() > 0) {
                AbTestManager abTestManager2 = AbTestManager.instance;
                ObtainFbDataResponse responseData4 = (ObtainFbDataResponse) commonResponse.getResponseData();
                if (responseData4 != null) {
                    String publisher_platform2 = responseData4.getPublisher_platform();
                    if (publisher_platform2 != null) {
                        // str starts as an empty string and stays empty unless this second read of
                        // the response finds a platform.
                        str = publisher_platform2;
                    }
                }
                abTestManager2.getClass();
                kotlin.reflect.KProperty[] properties2 = AbTestManager.propertyDelegates;
                AbTestManager.publisherPlatformDelegate.setValue(abTestManager2, properties2[2], str);
            }
        }
        return Unit.INSTANCE;
    }


}
