/*
 * Keeps one untyped value and reinterprets it per method: a keyframe List, a MeasurementBase, a
 * pooling ArrayDeque, a SwitchTaskRunnable, a Class used for decode checks, a ContentSource or a
 * ValueHolder. Which constructor ran decides what value holds. Each method casts value to the type
 * it needs, so calling a method that does not match the held object fails with ClassCastException.
 * The final type code selects the equals and toString behaviour, and subclasses supply the
 * animatable, template type, encoding and state clearing.
 */
package app.animatable;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;

import ads.request.UnitResult;

import app.audience.AudienceCache;
import app.audience.AudienceConfig;
import app.audience.AudienceHolder;
import app.audience.AudienceSettings;
import app.audience.AudienceState;
import app.audience.AudienceStore;
import app.audience.MeasurementBase;
import app.audience.SwitchTaskRunnable;
import app.imaging.ImageProcessor;
import app.tasks.TaskFuture;

import source.ContentSource;
import source.UpdateListener;
import source.ValueInfo;

import transform.Transform;
import transform.TransformInput;
import transform.Transformer;
import transform.ValueHolder;
import transform.ValueTransform;

import pool.TaskItem;

import text.CharTable;

import checks.Preconditions;

import keyframe.Keyframe;

import common.MetricsRecorder;

import asn1.AlgorithmParams;
import asn1.ConstructedValue;
import asn1.DecodedObject;
import asn1.PrimitiveValue;
import asn1.TaggedObject;

import com.google.android.gms.internal.ads.Nd;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseAnimatable implements Animatable, ContentSource, AudienceHolder, Transformer {
    /**
     * Behaviour code: 0 selects the keyframe form of toString, 7 is checked in equals, 2 is set by
     * the MeasurementBase constructor and 5 selects the task-runnable value.
     */
    public final int type;

    /**
     * Rejects a null measurementBase through Preconditions before storing it; the type is fixed at
     * 2.
     */
    public BaseAnimatable(MeasurementBase measurementBase) {
        this.type = 2;
        Preconditions.checkNotNull(measurementBase);
        this.value = measurementBase;
    }

    /**
     * Reads the audience cache from the held MeasurementBase and passes it through requireLoaded
     * before handing it out.
     */
    public AudienceCache getMeasurer() {
        AudienceCache measureRequester = ((MeasurementBase) value).audienceCache;
        MeasurementBase.requireLoaded(measureRequester);
        return measureRequester;
    }

    /**
     * Fetches the audience store exactly as getAudienceStore does, through requireReady, and then
     * releases it.
     */
    public void release() {
        AudienceStore store = ((MeasurementBase) value).audienceStore;
        MeasurementBase.requireReady(store);

        store.release();
    }

    @Override
    public AudienceConfig getAudienceConfig() {
        AudienceConfig measureManager = ((MeasurementBase) this.value).audienceConfig;
        MeasurementBase.requireReady(measureManager);

        return measureManager;
    }

    /**
     * Unlike the audience cache, config, store and state getters, the image processor, context,
     * metrics and dispatcher getters return their object without any readiness check.
     */
    @Override
    public ImageProcessor getImageProcessor() {
        return ((MeasurementBase) this.value).imageProcessor;
    }

    @Override
    public AudienceStore getAudienceStore() {
        AudienceStore store = ((MeasurementBase) this.value).audienceStore;
        MeasurementBase.requireReady(store);
        return store;
    }




    /**
     * Builds value from the type code alone: 5 wraps this object in a SwitchTaskRunnable of size
     * 20, and codes other than 5 and 6 get an empty ArrayDeque with room for 20, which matches the
     * limit in recycle.
     */
    public BaseAnimatable(int type) {
        this.type = type;
        switch (type) {
            default: {
                char[] chars = CharTable.table;
                this.value = new ArrayDeque(20);
                return;
            }
            case 5: {
                this.value = new SwitchTaskRunnable(this, 20);
                return;
            }
            case 6:
        }

    }

    public AudienceState getHolderInfo() {
        AudienceState measureTracker = ((MeasurementBase) this.value).audienceState;
        MeasurementBase.requireLoaded(measureTracker);
        return measureTracker;
    }

    public Object value;





    /**
     * Stores value and type without checks; both subclasses construct through this path.
     */
    public BaseAnimatable( Object value, int type) {
        this.type = type;
        this.value = value;

    }

    @Override
    public List getKeyframes() {
        return ((List) value);
    }

    /**
     * True when there are no keyframes, or exactly one keyframe that is itself static; two or more
     * keyframes always count as animated, even if they are identical.
     */
    @Override
    public boolean isStatic() {
        List list = ((List) value);
        return list.isEmpty() || list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public void apply( ValueInfo info) {
        ((ContentSource) value).apply(info);
    }

    @Override
    public TaskFuture animateTo(float fraction) {
        return ((ContentSource) value).animateTo(fraction);
    }

    @Override
    public Rect getBounds() {
        return ((ContentSource) value).getBounds();
    }

    @Override
    public void addListener(UpdateListener listener) {
        ((ContentSource) value).addListener(listener);
    }

    @Override
    public boolean equals( Object other) {
        // Both branches compare by identity, because the superclass is Object, so the inherited
        // hashCode stays consistent.
        switch (this.type) {
            default: {
                return super.equals(other);
            }
            case 7: {
                return this == other;
            }
        }
    }

    @Override
    public void setAlpha( int alpha) {
        ((ContentSource) value).setAlpha(alpha);
    }

    @Override
    public TaskFuture runWith(ArrayList list, int identifier, int flags) {
        return ((ContentSource) value).runWith(list, identifier, flags);
    }

    /**
     * Writes the subclass's getTemplateType result under the androidx compat-template extra key,
     * replacing any earlier value in the bundle.
     */
    public void putCompatTemplate(Bundle bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", this.getTemplateType());
    }

    @Override
    public TaskFuture runAsync(boolean enabled) {
        return ((ContentSource) value).runAsync(enabled);
    }

    @Override
    public ValueInfo getInfo() {
        return ((ContentSource) value).getInfo();
    }

    @Override
    public Context getContext() {
        return ((MeasurementBase) value).context;
    }

    @Override
    public MetricsRecorder getMetrics() {
        return ((MeasurementBase) value).metricsRecorder;
    }

    @Override
    public void stop() {
        ((ContentSource) value).stop();
    }

    @Override
    public String toString() {
        // For type 0, the list [a, b] yields "values=[a, b]"; an empty list yields an empty
        // string, not "values=[]".
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 0: {
                StringBuilder builder = new StringBuilder();
                if(!((List) value).isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(((List) value).toArray()));
                }

                return builder.toString();
            }
        }
    }

    public abstract void encodeTo( UnitResult encoder);

    /**
     * Here value must be a Class; a decoded object that is not an instance of it is rejected, with
     * its class name in the message.
     */
    public void checkInstance(DecodedObject object) {
        if(!((Class) value).isInstance(object)) {
            throw new IllegalStateException("unexpected object: " + object.getClass().getName());
        }
    }

    public DecodedObject decodeFromBytes(byte[] bytes) {
        DecodedObject decoded = DecodedObject.decode(bytes);
        this.checkInstance(decoded);
        return decoded;
    }

    /**
     * The base versions of both implicit decoders always throw, so decodeContextSpecific can
     * succeed for encodings 3 and 4 only in subclasses that override them.
     */
    public DecodedObject decodeConstructed( ConstructedValue constructed) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public DecodedObject decodePrimitive( PrimitiveValue primitive) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    public abstract String getTemplateType();

    public void recycle(TaskItem item) {
        ArrayDeque pool = (ArrayDeque) value;
        // Caps the pool at 20 items: once it is full, further items are dropped instead of queued,
        // and ArrayDeque.offer rejects a null item with NullPointerException.
        if(pool.size() < 20) {
            pool.offer(item);
        }
    }

    public abstract void clearState();

    /**
     * Accepts only tag class 128, which the error message names CONTEXT_SPECIFIC. When explicit is
     * set, the tagged object must itself be explicit, and its parsed content is checked directly.
     * Otherwise encoding 1 is refused, 3 sends the inner read to decodeConstructed, 4 picks
     * decodeConstructed or decodePrimitive by the parsed object's type, and any other encoding is
     * checked as parsed.
     */
    public DecodedObject decodeContextSpecific( TaggedObject object, boolean explicit) {
        if(128 != object.tagClass) {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }

        AlgorithmParams encodable = object.algorithm;
        DecodedObject decoded;
        if(explicit) {
            if(!object.isExplicit()) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            decoded = encodable.parse();
            this.checkInstance(decoded);
        }
        else {
            int encoding = object.encoding;
            if(1 == encoding) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }


            decoded = encodable.parse();
            switch(encoding) {
                case 3: {
                    decoded = this.decodeConstructed(object.readInner(decoded));
                    break;
                }
                case 4: {
                    if(decoded instanceof ConstructedValue) {
                        decoded = this.decodeConstructed(((ConstructedValue) decoded));
                    }
                    else
                    {
                        decoded = this.decodePrimitive(((PrimitiveValue) decoded));
                    }
                    break;
                }
                default: {
                    this.checkInstance(decoded);
                    break;
                }
            }

        }


        // Every path checks the final object again, so results from the overridable decode hooks
        // must also match the expected Class.
        this.checkInstance(decoded);
        return decoded;
    }

    public AudienceSettings getDispatcher() {
        return ((MeasurementBase) value).audienceSettings;
    }

    @Override
    public Transform transform(TransformInput informationDto) {
        return new ValueTransform(((ValueHolder)value), 2);
    }

    public TaskFuture getDefaultSnapshot() {
        return Nd.a.a( ((SwitchTaskRunnable) value));
    }
}
