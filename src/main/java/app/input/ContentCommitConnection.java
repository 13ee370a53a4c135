/*
 * Wraps an InputConnection so that content an input method commits, such as an image, is first
 * offered to the host view's content receiver as a ContentInfoCompat payload. commitContent builds
 * a ClipData from the content's description and URI. It uses a platform builder on Android 12 and
 * later and a compat builder on earlier versions. It falls back to the wrapped connection when the
 * permission request fails or the receiver hands content back.
 */
package app.input;

import R0.ContentInfoBuilderApi31;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import c6.AdLoadLambda;

import n0.ContentBuilder;
import n0.ContentBuilderCompat;
import n0.ContentInfoCompat;
import n0.ContentReceiver;

import s.InputContentWrapper;

import j2.InputHost;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final InputHost inputHost;

    public ContentCommitConnection(InputConnection target, InputHost inputHost) {
        // false marks the wrapper as not mutable, so its target cannot be replaced later.
        super(target, false);
        this.inputHost = inputHost;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        AdLoadLambda inputContentInfoCompat = inputContentInfo == null ? null : new AdLoadLambda(new InputContentWrapper(inputContentInfo), 17);
        ContentBuilder builder;
        Bundle extras;
        // Flag 1: the IME asks for read permission on the content URI
        if ((flags & 1) != 0) {
            try {
                ((InputContentWrapper) inputContentInfoCompat.wrapper).requestPermission();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                // Without the read grant the receiver could not open the URI, so the commit goes
                // to the wrapped connection unchanged.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            // opts is copied before the content info is added, so the caller's bundle is left as
            // it was.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    (InputContentInfo) ((InputContentWrapper) inputContentInfoCompat.wrapper).contentInfo);
        } else {
            extras = opts;
        }
        ClipData clip =
                new ClipData(
                        ((InputContentInfo) ((InputContentWrapper) inputContentInfoCompat.wrapper).contentInfo).getDescription(),
                        new ClipData.Item(
                                ((InputContentInfo) ((InputContentWrapper) inputContentInfoCompat.wrapper).contentInfo).getContentUri()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder =
                    new ContentInfoBuilderApi31(clip, 2);
        } else {
            ContentBuilderCompat builderCompat = new ContentBuilderCompat();
            builder = builderCompat;
            builderCompat.clip = clip;
            builderCompat.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) ((InputContentWrapper) inputContentInfoCompat.wrapper).contentInfo).getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat payload = builder.build();
        // A null result from the receiver counts as handled and returns true; any other result
        // sends the original commit to the wrapped connection.
        if (ContentReceiver.receive((View) inputHost.view, payload) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }

}
