/*
 * A Continuation2 with no keyframes that holds one fixed value and hands it, together with the
 * stored progress, to its value callback on every read. AnimatableTransform uses it to fill an
 * empty slot once a callback is set.
 */
package animation;

import java.util.Collections;

import callback.ValueCallback;
import model.Keyframe;

public final class StaticKeyframe extends Continuation2 {

    public final Object value;

    public StaticKeyframe(Object object, ValueCallback callback) {
        super(Collections.emptyList());
        setValueCallback(callback); // 콜백 설정
        this.value = object; // 고정 값 설정
    }

    @Override
    public final float getEndProgress() {
        return 1.0F;
    }

    @Override
    public final void setProgress(float currentProgress) {
        this.progress = currentProgress;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        return getValue();
    }

    @Override
    public final Object getValue() {
        ValueCallback callback = valueCallback; // 콜백 객체를 가져옴
        float zero = 0.f, progress = this.progress;
        // Needs a non-null valueCallback; the frame values are 0, and the fixed value is passed as
        // both the start and the end.
        return callback.resolveValue(zero, zero, value, value, progress, progress, progress);
    }

    @Override
    public final void dispatchUpdate() {
        if (this.valueCallback != null) {
            super.dispatchUpdate();
        }
    }
}
