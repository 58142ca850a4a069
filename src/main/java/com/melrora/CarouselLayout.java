package com.melrora;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.AppGridPage;

import java.util.ArrayList;
import java.util.List;

import net.valmedex.AppRepository;
import net.valmedex.AppInfo;
import net.valmedex.AppListUtils;
import net.valmedex.AngleUtils;
import net.valmedex.LayoutUtils;
import net.valmedex.AppIconView;
import net.valmedex.FirstPageEditCallback;
import net.valmedex.SecondPageEditCallback;
import net.valmedex.PageItemClickListener;
import net.valmedex.Logger;
import net.valmedex.LoggerFactory;

public class CarouselLayout extends FrameLayout implements View.OnTouchListener {
    private static final Logger log = LoggerFactory
            .getLogger(CarouselLayout.class.getSimpleName());
    private AppGridPage[] items;
    private AppGridPage firstItem;
    private AppGridPage secondItem;
    private AppGridPage thirdItem;
    private float degree;
    private PointF pivot = new PointF();
    private int page = 0;

    private final OnClickListener clickListener = new PageItemClickListener(this);

    private void initView(final Context context) {
        this.setPersistentDrawingCache(PERSISTENT_ALL_CACHES);
        this.setDrawingCacheBackgroundColor(Color.BLACK);
        this.setPage(0);
    }

    public CarouselLayout(final Context context) {
        super(context);
        this.initView(context);
    }

    public CarouselLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public CarouselLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public static AppGridPage getSecondItem(final CarouselLayout layout) {
        return layout.secondItem;
    }

    public static AppGridPage getFirstItem(final CarouselLayout layout) {
        return layout.firstItem;
    }

    public static OnClickListener getClickListener(final CarouselLayout layout) {
        return layout.clickListener;
    }

    public static List getAppInfos(final CarouselLayout layout, final AppIconView[] views) {
        return layout.collectAppInfos(views);
    }

    public float getAngle() {
        return 90.0f;
    }

    public float getDegree() {
        return this.degree;
    }

    public int getPage() {
        return this.page;
    }

    public void refreshLists() {
        final AppRepository repository = AppRepository.getInstance(getContext());
        this.firstItem.setItems(
                AppListUtils.buildPageItems(this.getContext(), repository.getFirstPageApps(), 9,
                        AppListUtils.FIRST_PAGE_TYPE), true, clickListener);
        this.firstItem.setEditCallback(new FirstPageEditCallback(this, repository));
        this.secondItem.setItems(
                AppListUtils.buildPageItems(
                        this.getContext(), repository.getSecondPageApps(), 9, AppListUtils.SECOND_PAGE_TYPE),
                true, clickListener);
        this.secondItem.setEditCallback(new SecondPageEditCallback(this, repository));
        this.thirdItem.setItems(
                repository.getThirdPageApps(), false,
                clickListener);
    }

    public void collectChildren() {
        final ArrayList<AppGridPage> list = new ArrayList<>();
        for (int i = 0; i < this.getChildCount(); ++i) {
            final View child = this.getChildAt(i);
            if (child instanceof AppGridPage) {
                list.add((AppGridPage) child);
            }
        }
        this.items = new AppGridPage[list.size()];
        list.toArray(this.items);
        this.firstItem = this.items[0];
        this.secondItem = this.items[1];
        this.thirdItem = this.items[2];
        this.setDegree(this.degree);
    }

    // 给定角度与相邻页角度之间的差值，按方向折算到一圈范围内
    public float computeOffset(float degree) {
        final boolean rtl = LayoutUtils.isRtl(this);
        final float range = rtl ? (this.items.length * 90) : (-this.items.length * 90);
        degree = AngleUtils.normalizeAngle(degree, range);
        final float pageAngle = this.getAngleForPage(AngleUtils.previousPage(this.getPage(), this.items.length));
        if (pageAngle < degree) {
            return rtl ? (pageAngle - degree) : (range + (pageAngle - degree));
        }
        return rtl ? (range + (pageAngle - degree)) : (pageAngle - degree);
    }

    public void clearEditMode() {
        if (this.items != null && this.items.length > 0) {
            for (final AppGridPage item : this.items) {
                item.setEditMode(false);
            }
        }
    }

    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        collectChildren();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final boolean rtl = LayoutUtils.isRtl(this);
        this.pivot = new PointF(0.0f, bottom - top);
        for (final AppGridPage item : this.items) {
            item.setPivotX(rtl ? 0.0f : item.getWidth());
            item.setPivotY(item.getHeight());
        }
    }

    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final AppGridPage item = this.items[this.page];
        return item.onTouch(item, motionEvent);
    }

    public void setDegree(final float degree) {
        this.degree = degree;
        if (this.items != null) {
            final boolean rtl = LayoutUtils.isRtl(this);
            final float limit = rtl ? (float) (-this.items.length * 90 + 90) : (this.items.length * 90 - 90);
            final float range = rtl ? (this.items.length * 90) : (this.items.length * -90);
            this.degree = AngleUtils.normalizeAngle(degree, range);
            final int step = rtl ? -90 : 90;
            for (int i = 0; i < this.items.length; ++i) {
                this.items[i].setRotation(AngleUtils.wrapAngle(step * i + this.degree, limit, range));
            }
            this.invalidate();
        }
    }

    public void setPage(final int page) {
        this.page = page;
        this.setDegree(this.getAngleForPage(page));
        this.invalidate();
    }

    // 给定角度与另一侧相邻页角度之间的差值，按方向折算到一圈范围内
    public float computeSnap(float degree) {
        final boolean rtl = LayoutUtils.isRtl(this);
        final float range = rtl ? (this.items.length * 90) : (-this.items.length * 90);
        degree = AngleUtils.normalizeAngle(degree, range);
        final float pageAngle = this.getAngleForPage(AngleUtils.nextPage(this.getPage(), this.items.length));
        if (pageAngle > degree) {
            return rtl ? (pageAngle - degree) : (range + (pageAngle - degree));
        }
        return rtl ? (range + (pageAngle - degree)) : (pageAngle - degree);
    }

    public float getAngleForPage(final int page) {
        return LayoutUtils.isRtl(this) ? (float) (page * 90) : (float) (page * -90);
    }

    // 取直接差值与绕一圈后的差值中绝对值较小的一个
    public float getShortestDelta(final int page, final float degree) {
        float delta = this.getAngleForPage(page) - degree;
        final float range = LayoutUtils.isRtl(this) ? (this.items.length * 90) : (-this.items.length * 90);
        if (Math.abs(delta) < Math.abs(delta + range)) {
            return delta;
        }
        delta += range;
        return delta;
    }

    public boolean isCurrentItemActive() {
        return this.items != null && this.items.length > 0
                && this.items[this.page].isActive();
    }

    private List<AppInfo> collectAppInfos(final AppIconView[] icons) {
        final List<AppInfo> list = new ArrayList<>();
        if (icons != null && icons.length > 0) {
            for (final AppIconView view : icons) {
                if (view.getTag() instanceof AppInfo) {
                    list.add(view.getAppInfo());
                }
            }
            return AppListUtils.filterAppInfos(list);
        }
        return list;
    }
}
