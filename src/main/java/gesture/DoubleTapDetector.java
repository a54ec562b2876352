/*
 * Wraps a platform GestureDetector whose double-tap callback records where the double tap landed
 * and sets tapCount to 1. The slop values and the listener are stored, and enabled and armed both
 * start true.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoubleTapDetector {
    private final Context context;
    private final int touchSlop;
    private final int extraSlop;
    private final DoubleTapListener listener;
    private boolean enabled;
    private boolean armed;
    private GestureDetector detector;
    private int tapCount;
    private float lastY;
    private float lastX;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public DoubleTapDetector(Context context, int touchSlop, int extraSlop, DoubleTapListener listener) {
        this.context = context;
        this.touchSlop = touchSlop;
        this.extraSlop = extraSlop;
        this.listener = listener;
        this.enabled = true;
        this.armed = true;
        // onDoubleTap returns true to mark the event as consumed, and each double tap overwrites
        // the previous position.
        this.detector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                DoubleTapDetector.this.lastX = e.getX();
                DoubleTapDetector.this.lastY = e.getY();
                DoubleTapDetector.this.tapCount = 1;
                return true;
            }
        });
    }

    /**
     * Default-argument bridge: bit 2 of mask sets touchSlop to twice the platform's scaled touch
     * slop, and bit 4 sets extraSlop to 0. Example: a scaled slop of 8 gives a touchSlop of 16.
     */
    public DoubleTapDetector(Context context, int touchSlop, int extraSlop, DoubleTapListener listener, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? ViewConfiguration.get(context).getScaledTouchSlop() * 2 : touchSlop,
                (mask & 4) != 0 ? 0 : extraSlop, listener);
    }

    public DoubleTapDetector(Context context, DoubleTapListener listener) {
        // Mask 6 sets both bits, so the 0 passed here for each slop is replaced by its default.
        this(context, 0, 0, listener, 6, (DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface DoubleTapListener {

    }
}
