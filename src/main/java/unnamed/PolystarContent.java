/*
 * Builds an Android Path for a star or polygon shape from keyframe animations and caches it
 * between frames. The constructor creates the animations, registers them with the layer and
 * listens to each one. Any value change clears pathDirty and invalidates the drawable, so the next
 * getPath rebuilds the shape around the origin, offsets it by position and merges in simultaneous
 * trim paths collected in setContents. While pathDirty is true, getPath returns the same Path
 * object without recomputing. Inner radius and inner roundness exist only for STAR, so the star
 * builder runs only for that type.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class PolystarContent implements PathContent, BaseKeyframeAnimation.AnimationListener, RefreshCallbacks {

    public final String name;
    public final LottieDrawable drawable;
    public final PolystarShape.Type type;
    
    public final boolean hidden;

    /**
     * A single Path is reused and reset on each rebuild, so callers always receive this same
     * instance.
     */
    public final Path path = new Path();
    
    public final BaseKeyframeAnimation pointsAnimation;
    public final BaseKeyframeAnimation positionAnimation;
    public final BaseKeyframeAnimation rotationAnimation;
    public final BaseKeyframeAnimation innerRadiusAnimation;
    public final BaseKeyframeAnimation outerRadiusAnimation;
    public final BaseKeyframeAnimation innerRoundnessAnimation;
    public final BaseKeyframeAnimation outerRoundnessAnimation;

    /**
     * True means path holds the current shape; markDirty sets it false to force a rebuild.
     */
    public boolean pathDirty;

    /**
     * Receives the simultaneous trim paths from setContents and applies them to path at the end of
     * each rebuild.
     */
    public PathMerger pathMerger = new PathMerger();

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        this.drawable = lottieDrawable;
        name = polystarShape.getName();
        type = polystarShape.getType();
        hidden = polystarShape.isHidden();
        pointsAnimation = polystarShape.getPoints().createAnimation();
        positionAnimation = polystarShape.getPosition().createAnimation();
        rotationAnimation = polystarShape.getRotation().createAnimation();
        outerRadiusAnimation = polystarShape.getOuterRadius().createAnimation();
        outerRoundnessAnimation = polystarShape.getOuterRoundedness().createAnimation();

        // Polygons have no inner vertices, so both inner animations stay null, and every later use
        // of them checks for null or runs only for STAR.
        if (type == PolystarShape.Type.STAR) {
            innerRadiusAnimation = polystarShape.getInnerRadius().createAnimation();
            innerRoundnessAnimation = polystarShape.getInnerRoundedness().createAnimation();
        } else {
            innerRadiusAnimation = null;
            innerRoundnessAnimation = null;
        }

        // Adding the animations to the layer lets the layer advance them; the listeners registered
        // below then trigger onValueChanged.
        layer.addAnimation(pointsAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(outerRadiusAnimation);
        layer.addAnimation(outerRoundnessAnimation);
        if (type == PolystarShape.Type.STAR) {
            layer.addAnimation(innerRadiusAnimation);
            layer.addAnimation(innerRoundnessAnimation);
        }

        pointsAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadiusAnimation.addUpdateListener(this);
        outerRoundnessAnimation.addUpdateListener(this);
        if (type == PolystarShape.Type.STAR) {
            innerRadiusAnimation.addUpdateListener(this);
            innerRoundnessAnimation.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    private void markDirty() {
        // Clearing the flag makes the next getPath rebuild; invalidateSelf asks for that redraw.
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Only contents that come before this shape are considered, and among them only
        // TrimPathContent of type SIMULTANEOUSLY. This content also becomes their listener.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            if (content instanceof TrimPathContent
                    && ((TrimPathContent)content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                pathMerger.add((TrimPathContent)content);
                ((TrimPathContent)content).addListener(this);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Cached result: no animation value has changed since the last build.
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, which is also cached.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        switch (type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
            // Any other type leaves the path empty before it is closed and merged.
            default:
                // Do nothing
        }

        path.close();
        // Trim paths are applied after the shape is complete, because they cut the finished
        // outline.
        pathMerger.merge(path);
        pathDirty = true;
        return path;
    }

    public final void createStarPath() {
        // Fractional point counts are allowed; the fraction becomes a shorter, partial point that
        // the outline starts and ends on.
        float points = (Float) pointsAnimation.getValue();
        BaseKeyframeAnimation rotation = this.rotationAnimation;
        // Subtracting 90 degrees puts the first vertex straight up from the origin when rotation
        // is 0.
        double currentAngle = Math.toRadians((rotation == null ? 0.0 : ((Float) rotation.getValue()).floatValue()) - 90.0);
        double numPoints = points;
        // For 5 points, anglePerPoint is 72 degrees and halfAnglePerPoint is 36, the step between
        // an outer and an inner vertex.
        float anglePerPoint = (float) (2 * Math.PI / numPoints);
        float halfAnglePerPoint = anglePerPoint / 2f;
        // Partial point amount
        float partialPointAmount = points - (int) points;
        if (partialPointAmount != 0f) {
            // For 5.5 points, anglePerPoint is about 65.45 degrees, so the start moves by (1 −
            // 0.5) × 32.73 ≈ 16.36 degrees to make room for the half point.
            currentAngle += (double) ((1f - partialPointAmount) * halfAnglePerPoint);
        }
        float outerRadius = (Float) outerRadiusAnimation.getValue();
        // Non-null here because this method runs only for STAR, where the constructor creates this
        // animation.
        float innerRadius = (Float) this.innerRadiusAnimation.getValue();
        float innerRoundedness;
        if (innerRoundnessAnimation != null) {
            // Roundedness is stored as a percentage: 50 becomes 0.5.
            innerRoundedness = (Float) innerRoundnessAnimation.getValue() / 100f;
        } else {
            innerRoundedness = 0f;
        }
        float outerRoundedness;
        if (outerRoundnessAnimation != null) {
            outerRoundedness = (Float) outerRoundnessAnimation.getValue() / 100f;
        } else {
            outerRoundedness = 0f;
        }
        float partialPointRadius;
        float x;
        float y;
        if (partialPointAmount != 0f) {
            // The partial vertex sits between the radii in proportion to the fraction: with inner
            // 10, outer 30 and fraction 0.5 it lies at 20.
            partialPointRadius = (outerRadius - innerRadius) * partialPointAmount + innerRadius;
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += anglePerPoint * partialPointAmount / 2f;
        } else {
            x = (float) (Math.cos(currentAngle) * outerRadius);
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
            partialPointRadius = 0f;
        }

        // Two vertices per point, outer and inner: 5 points give 10 segments, and 5.5 points give
        // ceil(5.5) × 2 = 12.
        double totalPoints = Math.ceil(numPoints) * 2.0;
        boolean longSegment = false;
        for (int i = 0; i < totalPoints; i++) {
            // The first segment goes to an inner vertex, because the outline starts on an outer or
            // partial vertex; the two radii then alternate.
            float radius = longSegment ? outerRadius : innerRadius;
            float angleStep;
            // The second-to-last step is shortened to the partial half-step, so the outline closes
            // at the starting angle.
            if (partialPointRadius != 0f && i == totalPoints - 2.0) {
                angleStep = anglePerPoint * partialPointAmount / 2f;
            } else {
                angleStep = halfAnglePerPoint;
            }
            if (partialPointRadius != 0f && i == totalPoints - 1.0) {
                // The last vertex returns to the partial radius the outline started on.
                radius = partialPointRadius;
            }
            float nextX = (float) (radius * Math.cos(currentAngle));
            float nextY = (float) (radius * Math.sin(currentAngle));

            if (innerRoundedness == 0f && outerRoundedness == 0f) {
                path.lineTo(nextX, nextY);
            } else {
                // Each control direction is perpendicular to the vertex's radius, which gives a
                // tangent to the circle through that vertex.
                double cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                double cp2Theta = (float) (Math.atan2(nextY, nextX) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // control point distance for a rounded star corner
                float cp1Dist = (longSegment ? innerRadius : outerRadius)
                        * (longSegment ? innerRoundedness : outerRoundedness) * 0.47829f;
                // Control points sit at radius × roundedness × 0.47829 along those tangents; the
                // outgoing point uses the previous vertex's radius and the incoming point uses the
                // next vertex's.
                float cp1x = cp1Dx * cp1Dist;
                float cp1y = cp1Dist * cp1Dy;
                float cp2Dist = (longSegment ? outerRadius : innerRadius)
                        * (longSegment ? outerRoundedness : innerRoundedness) * 0.47829f;
                float cp2x = cp2Dx * cp2Dist;
                float cp2y = cp2Dist * cp2Dy;

                // Next to the partial point, the rounding is scaled by the fraction so the short
                // point's curves stay in proportion.
                if (partialPointAmount != 0f) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == totalPoints - 1.0) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                this.path.cubicTo(x - cp1x, y - cp1y, nextX + cp2x, nextY + cp2y, nextX, nextY);
            }

            currentAngle += (double) angleStep;
            longSegment = !longSegment;
            x = nextX;
            y = nextY;
        }
        // The star is built around the origin and only then moved to the animated position.
        PointF position = (PointF) positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Convert a polygon to a path.
     * Centered at the origin.
     */
    public final void createPolygonPath() {
        // Any fraction is dropped, so 5.7 draws a pentagon.
        int points = (int) Math.floor(((Float) pointsAnimation.getValue()).floatValue());
        BaseKeyframeAnimation rotation = this.rotationAnimation;
        double currentAngle = Math.toRadians((rotation == null ? 0.0 : ((Float) rotation.getValue()).floatValue()) - 90.0);
        double numPoints = points;
        float outerRoundedness = (Float) outerRoundnessAnimation.getValue() / 100f;
        float outerRadius = (Float) outerRadiusAnimation.getValue();
        double radius = outerRadius;
        // Starts on the outer radius at rotation − 90 degrees, the top when rotation is 0.
        float x = (float) (Math.cos(currentAngle) * radius);
        float y = (float) (Math.sin(currentAngle) * radius);
        path.moveTo(x, y);
        // For 5 points each step is 72 degrees, so after ceil(5) = 5 steps the last segment
        // returns to the start.
        double anglePerPoint = (float) (2 * Math.PI / numPoints);
        currentAngle += anglePerPoint;
        double ceilPoints = Math.ceil(numPoints);
        for (int i = 0; i < ceilPoints; i++) {
            float nextX = (float) (Math.cos(currentAngle) * radius);
            float nextY = (float) (radius * Math.sin(currentAngle));

            if (outerRoundedness != 0) {
                // Tangent directions at both ends, found the same way as in createStarPath.
                double cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                double cp2Theta = (float) (Math.atan2(nextY, nextX) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // control point distance for a rounded polygon corner
                float cpDist = outerRadius * outerRoundedness * 0.25f;

                this.path.cubicTo(x - cp1Dx * cpDist, y - cp1Dy * cpDist, nextX + cp2Dx * cpDist, nextY + cpDist * cp2Dy, nextX, nextY);
            } else {
                this.path.lineTo(nextX, nextY);
            }

            currentAngle += anglePerPoint;
            x = nextX;
            y = nextY;
        }
        // Offset after building, so the polygon is centred on the animated position.
        PointF position = (PointF) positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    @Override
    public void addValueCallback(Object property, ValueHolder callback) {
        // Keys are compared by identity. For a polygon the inner keys are ignored because those
        // animations are null, and unknown keys are ignored as well.
        if (property == PropertyKeys.POLYSTAR_POINTS) {
            pointsAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POLYSTAR_ROTATION) {
            rotationAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POSITION) {
            positionAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POLYSTAR_INNER_RADIUS && innerRadiusAnimation != null) {
            innerRadiusAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POLYSTAR_OUTER_RADIUS) {
            outerRadiusAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POLYSTAR_INNER_ROUNDEDNESS && innerRoundnessAnimation != null) {
            innerRoundnessAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundnessAnimation.setValueCallback(callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        // Key path matching is delegated to MiscUtils with this content as the element that can
        // match.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
