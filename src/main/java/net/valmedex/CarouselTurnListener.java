/*
 * Turns a three-page carousel by drags and button clicks. During a drag it sets the carousel's
 * degree directly. On release, or on a click, turnTo animates to a target page along the shortest
 * way. The animator reports each frame back through onAnimationUpdate and sets the page in
 * onAnimationEnd. The drag start values and the target page are kept in fields between these
 * callbacks.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.melrora.CarouselLayout;

/**
 * Turns the carousel: a drag turns it under the finger and lets it settle on the nearest page, a
 * click on the turn button turns it to the next page. While the current page is being edited,
 * touches go to that page.
 */
public class CarouselTurnListener extends AnimatorListenerAdapter
        implements View.OnTouchListener, View.OnClickListener, ValueAnimator.AnimatorUpdateListener {

    private static final int PAGES = 3;

    private final CarouselLayout carousel;
    private float downX;
    private float downDegree;
    private int targetPage;

    public CarouselTurnListener(CarouselLayout carousel) {
        this.carousel = carousel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the current page is in edit mode, every touch is handed to the carousel, and no
        // turning happens.
        if (carousel.isCurrentItemActive()) {
            return carousel.onTouch(view, event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downDegree = carousel.getDegree();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag across the full view width turns the carousel by one angle. For example,
                // with a width of 1080, a drag of 540 px and an angle of 120, the degree changes
                // by 60.
                carousel.setDegree(downDegree + (event.getX() - downX) * carousel.getAngle() / view.getWidth());
                break;
            default:
                // Every action other than down or move, such as UP or CANCEL, settles the
                // carousel. For example, with an angle of 120, a degree of -250 gives 250/120 =
                // 2.08, which rounds to 2, and 2 % 3 gives page 2.
                turnTo(Math.round(Math.abs(carousel.getDegree()) / carousel.getAngle()) % PAGES);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        turnTo(AngleUtils.nextPage(carousel.getPage(), PAGES));
    }

    private void turnTo(int page) {
        // Edit mode is cleared before turning, so touches during and after the turn go to the
        // turning logic again.
        carousel.clearEditMode();
        targetPage = page;
        float degree = carousel.getDegree();
        // Each turn starts a new animator from the current degree, using the delta that
        // getShortestDelta gives for the target page.
        ValueAnimator animator = ValueAnimator.ofFloat(degree, degree + carousel.getShortestDelta(page, degree));
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        carousel.setDegree((Float) animation.getAnimatedValue());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // targetPage is shared, so when turns overlap, every animator that ends sets the page
        // chosen last.
        carousel.setPage(targetPage);
    }
}
