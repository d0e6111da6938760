// Stand-in for the text-surface library's TransSurface: moves the camera to a point of a text.
package su.levenetc.android.textsurface.animations;

import android.graphics.RectF;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.contants.Side;

public class TransSurface extends SurfaceAnimation {
    private final int pivot;
    private float fromX, fromY, toX, toY;

    /** Brings the text's point named by pivot (Side flags) to the middle of the view. */
    public TransSurface(long duration, Text text, int pivot) {
        super(duration, text);
        this.pivot = pivot;
    }

    public static TransSurface toCenter(Text text, long duration) {
        return new TransSurface(duration, text, 0);
    }

    @Override
    protected void onStart() {
        fromX = surface.cameraX;
        fromY = surface.cameraY;
        RectF b = text.bounds;
        toX = b.left + Side.x(pivot, b.width());
        toY = b.top + Side.y(pivot, b.height());
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        surface.cameraX = fromX + (toX - fromX) * fraction;
        surface.cameraY = fromY + (toY - fromY) * fraction;
    }
}
