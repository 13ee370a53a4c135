/*
 * Turns a set of separately animated transform values into one Android Matrix, and keeps the
 * opacity animations alongside them. The constructor builds each animation from the matching
 * source on the content holder and leaves a slot null when that source is absent. setValueCallback
 * can later fill an empty slot with a fixed StaticKeyframe or a one-keyframe KeyframeList, so that
 * a callback can drive it. addAnimations and addUpdateListener hand the animations to a container
 * and a listener. getMatrix and getMatrixForProgress both rebuild and return the one shared matrix
 * field, so a result is only valid until the next call to either.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import app.animatable.Animatable;
import app.animatable.AnimatableContentHolder;
import app.animatable.KeyframeTypeAnimatable;
import app.animatable.ListAnimatable;
import app.runner.AdRequestFactory;
import callback.ValueCallback;
import layer.AnimationContainer;
import model.Keyframe;
import model.ScaleXY;

import property.AnimationProperty;

public final class AnimatableTransform {

    public Continuation2 anchorPoint; // 앵커 포인트 (변환 기준점) 애니메이션

    public Continuation2 position; // 위치 애니메이션

    public Continuation2 scale; // 크기 애니메이션

    public Continuation2 rotation; // 회전 각도 애니메이션

    /**
     * Typed as KeyframeList rather than Continuation2 because getMatrix reads it through
     * getFloatValue; the constructor and setValueCallback both store a KeyframeList here.
     */
    public KeyframeList skew; // 왜곡(Skew) 애니메이션

    public KeyframeList skewAngle; // 왜곡 각도 애니메이션

    public Continuation2 opacity; // 불투명도 애니메이션

    public Continuation2 startOpacity; // 시작 불투명도 애니메이션

    public Continuation2 endOpacity; // 끝 불투명도 애니메이션

    /**
     * When true, getMatrix takes its rotation from the direction of travel along the position path
     * and ignores the rotation slot; getMatrixForProgress does not look at it.
     */
    public final boolean autoOrient; // 자동 방향 회전 적용 여부

    /**
     * Shared output of getMatrix and getMatrixForProgress; each call resets it, so a caller that
     * keeps a result must copy it first.
     */
    public final Matrix matrix; // 최종 변환 결과를 저장하는 Matrix

    public Matrix skewMatrix1;   // 왜곡 변환 1단계 Matrix

    public Matrix skewMatrix2;   // 왜곡 변환 2단계 Matrix

    public Matrix skewMatrix3;   // 왜곡 변환 3단계 Matrix

    /**
     * Holds nine values in the order Matrix.setValues expects: scale X, skew X, translate X, skew
     * Y, scale Y, translate Y, then the three perspective entries, so indexes 1 and 3 are the
     * off-diagonal terms of the 2x2 part.
     */
    public float[] skewValues;   // skewMatrix 값 설정용 배열

    /**
     * Slot sources are taken from the holder as the assignments below show, not by their names:
     * for example, rotation is built from opacityAnimatable, skew from rotationAnimatable and
     * skewAngle from scaleAnimatable.
     */
    public AnimatableTransform(AnimatableContentHolder animationContainer) {
        this.matrix = new Matrix();

        // AnimatableTransform 변환 정보를 기반으로 각종 애니메이션 객체를 초기화
        AdRequestFactory anchorSource = animationContainer.animationSource; // 앵커 변환 애니메이션 소스

        // 앵커 기준점 초기화
        this.anchorPoint = anchorSource == null ? null: anchorSource.createAnimatable();

        KeyframeTypeAnimatable positionSource = animationContainer.animatableValue; // 위치 변환 애니메이션 소스

        // 위치 변환 애니메이션 초기화
        this.position = positionSource == null ? null : positionSource.createAnimatable();

        Animatable scaleSource = animationContainer.shapeAnimatable; // 크기 변환 애니메이션 소스

        // 크기 변환 애니메이션 초기화
        this.scale = scaleSource == null ? null : scaleSource.createAnimatable();

        ListAnimatable rotationSource = animationContainer.opacityAnimatable; // 회전 변환 애니메이션 소스

        // 회전 변환 애니메이션 초기화
        this.rotation = rotationSource == null ? null : rotationSource.createAnimatable();

        ListAnimatable skewSource = animationContainer.rotationAnimatable; // 왜곡 변환 애니메이션 소스

        // 왜곡 변환 애니메이션 초기화
        this.skew = skewSource == null ? null : (KeyframeList) skewSource.createAnimatable();

        // 자동 방향 회전 여부
        this.autoOrient = animationContainer.hasChanged;

        // The skew work matrices and the 9-value buffer are allocated when skew exists at
        // construction, or later with the skew callback. getMatrix uses them only inside its
        // skew != null branch.
        if (skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.skewValues = null;
        }

        ListAnimatable skewAngleSource = animationContainer.scaleAnimatable; // 왜곡 각 애니메이션 소스
        // 왜곡 각 애니메이션 초기화
        this.skewAngle = skewAngleSource == null ? null : (KeyframeList) skewAngleSource.createAnimatable();

        Animatable opacitySource = animationContainer.strokeAnimatable; // 불투명도 애니메이션 소스
        // There is no else branch here: opacity is not final, so it keeps its default null when
        // the source is missing, the same result as the other slots.
        if (opacitySource != null) {
            // 불투명도 애니메이션 초기화
            this.opacity = opacitySource.createAnimatable();
        }

        ListAnimatable startOpacitySource = animationContainer.colorAnimatable; // 시작 불투명도 애니메이션 소스
        if (startOpacitySource != null) {
            // 시작 불투명도 애니메이션 초기화
            this.startOpacity = startOpacitySource.createAnimatable();
        } else {
            this.startOpacity = null;
        }

        ListAnimatable endOpacitySource = animationContainer.positionAnimatable; // 끝 불투명도 애니메이션 소스
        if (endOpacitySource != null) {
            // 끝 불투명도 애니메이션 초기화
            this.endOpacity = endOpacitySource.createAnimatable();
        } else {
            this.endOpacity = null;
        }

    }

    // 모든 변환 애니메이션을 컨테이너에 추가
    public void addAnimations(AnimationContainer animationContainer) {
        // Every slot is passed even when it is null, so the container receives null for each
        // missing animation.
        animationContainer.addAnimation(this.opacity); // 불투명도
        animationContainer.addAnimation(this.startOpacity); // 시작 불투명도
        animationContainer.addAnimation(this.endOpacity); // 끝 불투명도
        animationContainer.addAnimation(this.anchorPoint); // 앵커 기준점
        animationContainer.addAnimation(this.position); // 위치
        animationContainer.addAnimation(this.scale); // 크기
        animationContainer.addAnimation(this.rotation); // 회전 각도
        animationContainer.addAnimation(this.skew);
        animationContainer.addAnimation(this.skewAngle);
    }

    /**
     * Skips null slots. Slots that setValueCallback fills afterwards get no listener unless this
     * method is called again after that.
     */
    public void addUpdateListener(AnimationUpdateListener listener) {
        if (this.opacity != null) {
            this.opacity.addUpdateListener(listener);
        }
        if (this.startOpacity != null) {
            this.startOpacity.addUpdateListener(listener);
        }
        if (this.endOpacity != null) {
            this.endOpacity.addUpdateListener(listener);
        }
        if (this.anchorPoint != null) {
            this.anchorPoint.addUpdateListener(listener);
        }
        if (this.position != null) {
            this.position.addUpdateListener(listener);
        }
        if (this.scale != null) {
            this.scale.addUpdateListener(listener);
        }
        if (this.rotation != null) {
            this.rotation.addUpdateListener(listener);
        }
        if (this.skew != null) {
            this.skew.addUpdateListener(listener);
        }
        if (this.skewAngle != null) {
            this.skewAngle.addUpdateListener(listener);
        }
    }

    // 애니메이션 값 설정 콜백을 등록하는 메서드
    public boolean setValueCallback(Object property, ValueCallback callback) {
        // Properties are matched by identity (==), not by equals. An empty slot is first replaced
        // by a fixed-value StaticKeyframe that wraps the callback (a PointF at 0,0, a default
        // ScaleXY, a rotation of 0 or an opacity of 100), so the slot exists afterwards even
        // without an animation source.
        if (property == AnimationProperty.ANCHOR_POINT) {
            // 앵커 포인트 설정
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticKeyframe(new PointF(), callback);
            } else {
                this.anchorPoint.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.POSITION) {
            // 위치 설정
            if (this.position == null) {
                this.position = new StaticKeyframe(new PointF(), callback);
            } else {
                this.position.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.POSITION_X &&
                this.position instanceof SplitPositionKeyframe) {
            // 분할된 X 좌표 설정
            ((SplitPositionKeyframe) this.position).xValueCallback = callback;
        } else if (property == AnimationProperty.POSITION_Y &&
                this.position instanceof SplitPositionKeyframe) {
            // 분할된 Y 좌표 설정
            ((SplitPositionKeyframe) this.position).yValueCallback = callback;
        } else if (property == AnimationProperty.SCALE) {
            // 스케일 설정
            if (this.scale == null) {
                this.scale = new StaticKeyframe(new ScaleXY(), callback);
            } else {
                this.scale.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.ROTATION) {
            // 회전 설정
            if (this.rotation == null) {
                this.rotation = new StaticKeyframe(0F, callback);
            } else {
                this.rotation.setValueCallback(callback);
            }
        } else if (property == Integer.valueOf(3)) {
            // 불투명도 설정
            if (this.opacity == null) {
                this.opacity = new StaticKeyframe(100, callback);
            } else {
                this.opacity.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.START_OPACITY) {
            // 시작 불투명도 설정
            if (this.startOpacity == null) {
                this.startOpacity = new StaticKeyframe(100F, callback);
            } else {
                this.startOpacity.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.END_OPACITY) {
            // 끝 불투명도 설정
            if (this.endOpacity == null) {
                this.endOpacity = new StaticKeyframe(100F, callback);
            } else {
                this.endOpacity.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.SKEW) {
            // 왜곡 설정
            if (this.skew == null) {
                // A new skew slot also allocates the scratch matrices and the value buffer,
                // because the skew branch of getMatrix writes into them without checking for null.
                this.skew = new KeyframeList(Collections.singletonList(new Keyframe(Float.valueOf(0F))));
                this.skewMatrix1 = new Matrix();
                this.skewMatrix2 = new Matrix();
                this.skewMatrix3 = new Matrix();
                this.skewValues = new float[9];
            }
            this.skew.setValueCallback(callback);
        } else if (property == AnimationProperty.SKEW_ANGLE) {
            // 왜곡 각도 설정
            if (this.skewAngle == null) {
                // skewAngle needs no buffers of its own; getMatrix only reads its float value and
                // uses a 90 degree axis when the slot is null.
                this.skewAngle = new KeyframeList(Collections.singletonList(new Keyframe(Float.valueOf(0F))));
            }
            this.skewAngle.setValueCallback(callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Zeroes all nine entries so that each matrix built in getMatrix starts from a blank buffer;
     * it dereferences skewValues, so it is only valid once a skew slot exists.
     */
    public void resetMatrixValues() {
        for (int i = 0; i < 9; i++)
            skewValues[i] = 0f;
    }

    /**
     * Each step uses a pre-operation, so the steps act on a point in reverse order: the anchor
     * translation first, then scale, skew and rotation, and the position translation last. Neutral
     * values (zero translation, zero rotation, a scale of 1 on both axes) and null values skip
     * their step.
     */
    public Matrix getMatrix() {
        matrix.reset();

        Continuation2 positionAnimation = this.position;
        if (positionAnimation != null) {
            PointF positionValue = (PointF) positionAnimation.getValue();
            if (positionValue != null) {
                float x = positionValue.x;
                if (x != 0.0F || positionValue.y != 0.0F)
                    matrix.preTranslate(x, positionValue.y);
            }
        }
        // With autoOrient the rotation slot is never used, and when position is also null no
        // rotation is applied at all.
        if (this.autoOrient) {
            if (positionAnimation != null) {
                // 약간 앞선 위치와의 각도로 진행 방향을 구함
                float progress = positionAnimation.progress;
                PointF current = (PointF) positionAnimation.getValue();
                float x = current.x;
                float y = current.y;
                // Position is sampled at progress + 0.0001 and the original progress is then
                // restored. Example: a current point of (0, 0) and a next point of (1, 1) give
                // atan2(1, 1) = 45 degrees.
                positionAnimation.setProgress(0.0001F + progress);
                PointF next = (PointF) positionAnimation.getValue();
                positionAnimation.setProgress(progress);
                float angle = (float)Math.toDegrees(Math.atan2((next.y - y), (next.x - x)));
                matrix.preRotate(angle);
            }
        } else if (this.rotation != null) {
            // A StaticKeyframe supplies its value boxed as a Float; any other rotation slot is
            // read as a KeyframeList through getFloatValue.
            float f = (this.rotation instanceof StaticKeyframe)
                    ? (Float)this.rotation.getValue()
                    : ((KeyframeList)this.rotation).getFloatValue();
            if (f != 0.0F)
                 matrix.preRotate(f);
        }

        if (this.skew != null) {
            // 회전, 전단, 역회전 행렬을 차례로 합성
            float cos = (this.skewAngle == null) ? 0.0F : (float)Math.cos(Math.toRadians((-this.skewAngle.getFloatValue() + 90.0F)));
            float sin = (this.skewAngle == null) ? 1.0F : (float)Math.sin(Math.toRadians((-this.skewAngle.getFloatValue() + 90.0F)));
            float tan = (float)Math.tan(Math.toRadians(this.skew.getFloatValue()));
            // The buffer is cleared before each fill so that entries from the previous matrix,
            // such as the sin at index 1, do not leak into the next one.
            resetMatrixValues();
            // skewMatrix1 is a rotation by the axis angle, skewMatrix2 a shear that adds tan times
            // x to y, and skewMatrix3 the transpose of skewMatrix1, that is, the inverse rotation.
            this.skewValues[0] = cos;
            this.skewValues[1] = sin;
            this.skewValues[3] = -sin;
            this.skewValues[4] = cos;
            this.skewValues[8] = 1.0F;
            this.skewMatrix1.setValues(this.skewValues);
            resetMatrixValues();
            this.skewValues[0] = 1.0F;
            this.skewValues[3] = tan;
            this.skewValues[4] = 1.0F;
            this.skewValues[8] = 1.0F;
            this.skewMatrix2.setValues(this.skewValues);
            resetMatrixValues();
            this.skewValues[0] = cos;
            this.skewValues[1] = -sin;
            this.skewValues[3] = sin;
            this.skewValues[4] = cos;
            this.skewValues[8] = 1.0F;
            this.skewMatrix3.setValues(this.skewValues);
            // After these three preConcat calls, matrix = matrix × M3 × M2 × M1, so a point is
            // rotated, sheared, then rotated back. Example: skew 45 with skewAngle 0 gives tan 1
            // and a 90 degree axis, so (x, y) becomes (x − y, y) and (0, 1) maps to (−1, 1), a
            // horizontal shear.
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }

        if (this.scale != null) {
            ScaleXY scaleXY = (ScaleXY) this.scale.getValue();
            if (scaleXY != null) {
                float scaleX = scaleXY.scaleX;
                if (scaleX != 1.0F || scaleXY.scaleY != 1.0F)
                    matrix.preScale(scaleX, scaleXY.scaleY);
            }
        }

        if (this.anchorPoint != null) {
            PointF anchor = (PointF) this.anchorPoint.getValue();
            if (anchor != null) {
                float x = anchor.x;
                if (x != 0.0F || anchor.y != 0.0F)
                    matrix.preTranslate(-x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Builds a partial transform where amount 0 gives the identity and amount 1 gives the full
     * position, scale and rotation. Translation and rotation are scaled linearly, while scale is
     * raised to the power amount: a scale of 4 at amount 0.5 gives 2. Rotation pivots about the
     * anchor point instead of using an anchor translation, and skew and autoOrient are not
     * applied.
     */
    public Matrix getMatrixForProgress(float amount) {
        Continuation2 positionAnimation = this.position;
        PointF pointF = (positionAnimation == null) ? null : (PointF)this.position.getValue();
        Continuation2 scaleAnimation = this.scale;
        ScaleXY scaleXY = (scaleAnimation == null) ? null : (ScaleXY)this.scale.getValue();
        this.matrix.reset();
        if (pointF != null)
            matrix.preTranslate((pointF.x * amount), (pointF.y * amount));
        if (scaleXY != null) {
            double scaleX = scaleXY.scaleX;
            double exponent = amount, scaleY = scaleXY.scaleY;
            // A negative scale with a fractional amount makes Math.pow return NaN.
            this.matrix.preScale((float)Math.pow(scaleX, exponent), (float)Math.pow(scaleY, exponent));
        }
        if (this.rotation != null) {
            float rotationValue = ((Float)this.rotation.getValue()).floatValue();
            Continuation2 anchorAnimation = this.anchorPoint;
            PointF anchor = (anchorAnimation == null) ? null : (PointF)anchorAnimation.getValue();
            this.matrix.preRotate(rotationValue * amount,
                    (anchor == null) ? 0.0F : anchor.x, (anchor == null) ? 0.0F : anchor.y);
        }
        return this.matrix;
    }

}
