/*
 * Shows short on-screen notices either as system toasts or as custom views added straight to a
 * window manager. showGuardToast and showCompactToast build themed views, choosing dark or light
 * from isDarkTheme and layered backgrounds from createRoundedBackground. They hand the views to
 * addOverlayView, which picks an accessibility-service or app overlay window manager and otherwise
 * runs a fallback. Shared static state keeps at most one notice alive: toast holds the last system
 * toast, pendingOverlay the current overlay for dismissOverlay, and iconBitmap the rendered
 * emblem.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class OverlayToast {
    public static long lastShownTime;
    public static Toast toast;
    /**
     * Emblem rendered once by showGuardToast and then reused. It stays null after a failed render,
     * so the next call tries again. It is volatile so a value written on one thread is seen on
     * others.
     */
    public static volatile Bitmap iconBitmap;
    /**
     * Overlay currently shown, if any; dismissOverlay reads it and clears it before removing the
     * view.
     */
    public static volatile PendingOverlay pendingOverlay;
    /**
     * Incremented by each runAfterDelay call, so every scheduled DismissTask gets a distinct,
     * increasing token.
     */
    public static int tokenCounter;

    public static final OverlayToast INSTANCE = new OverlayToast();

    public static final LazyStorage scope = new LazyStorage(new ValueProvider((byte) 25));

    /**
     * Corner radius in pixels for the guard card, converted from 26 dp once when the class is
     * initialised.
     */
    public static final float cornerRadius = DensityUtil.dp(26.0F);

    /**
     * Clears any overlay and cancels the previous system toast before showing a new short one, so
     * notices never stack. The new toast is kept so the next call can cancel it.
     */
    public static void showToast(String string) {
        dismissOverlay();
        Toast previous = toast;
        if (previous != null) {
            previous.cancel();
        }

        Toast created = Toast.makeText(AppHolder.get(), string, Toast.LENGTH_SHORT);

        created.show();

        toast = created;
    }

    /**
     * Builds the guard card: a circular app emblem, a title, and a status row with a small dot. A
     * pending system toast is cancelled here; an existing overlay is removed later by
     * addOverlayView.
     */
    public static void showGuardToast() {
        Toast previous = toast;
        if (previous != null) {
            previous.cancel();
        }
        toast = null;

        // === Theme ===
        boolean isDark = isDarkTheme();

        float density = AppHolder.get().getResources().getDisplayMetrics().density;


        LinearLayout container = new LinearLayout(AppHolder.get());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        int hPad = (int) (14 * density);
        int vPad = (int) (10 * density);
        int containerHPad = (int) (18 * density);
        container.setPadding(hPad, vPad, containerHPad, vPad);


        int emblemSize = (int) (32 * density);
        ImageView emblemView = new ImageView(AppHolder.get());
        emblemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap emblemBmp = iconBitmap;
        // Renders only when no cached emblem exists. Any failure leaves emblemBmp null, and the
        // image view is then left empty.
        if (emblemBmp == null) {
            Object result;
            try {
                Drawable appIcon = AppHolder.get().getPackageManager().getApplicationIcon(AppHolder.get().getPackageName());
                // The icon is drawn 35 percent larger than the emblem, then its central 82 percent
                // is cropped into the circle. At density 3, emblemSize is 96 and zoomSize is 129.
                // iconDrawSize is then 105 and offset is 12, so the source square 12..117 is
                // scaled into the 96 px circle.
                int zoomSize = (int) (emblemSize * 1.35f);
                if (zoomSize < emblemSize) zoomSize = emblemSize;

                Bitmap sourceBmp = Bitmap.createBitmap(zoomSize, zoomSize, Bitmap.Config.ARGB_8888);
                Canvas srcCanvas = new Canvas(sourceBmp);
                appIcon.setBounds(0, 0, zoomSize, zoomSize);
                appIcon.draw(srcCanvas);


                Bitmap finalOut = Bitmap.createBitmap(emblemSize, emblemSize, Bitmap.Config.ARGB_8888);
                result = finalOut;
                Canvas outCanvas = new Canvas(finalOut);
                Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                int circleColor = isDarkTheme() ? -14009807 : -12883120;
                circlePaint.setColor(circleColor);
                RectF circleRect = new RectF(0, 0, emblemSize, emblemSize);
                outCanvas.drawOval(circleRect, circlePaint);

                // Crop the centre of the enlarged icon into the circle
                outCanvas.save();
                Path clipPath = new Path();
                clipPath.addOval(circleRect, Path.Direction.CW);
                // Clipping to the oval before drawing keeps the square icon's corners outside the
                // circle; save and restore undo the clip afterwards.
                outCanvas.clipPath(clipPath);
                int iconDrawSize = (int) (zoomSize * 0.82f);
                int offset = (zoomSize - iconDrawSize) / 2;
                Rect srcRect = new Rect(offset, offset, offset + iconDrawSize, offset + iconDrawSize);
                outCanvas.drawBitmap(sourceBmp, srcRect, circleRect, circlePaint);
                outCanvas.restore();

                iconBitmap = finalOut;
            } catch (Throwable throwable) {
                // Any failure, from a missing package to a failed bitmap allocation, becomes an
                // ErrorWrapper, so the card still shows without an emblem.
                result = new ErrorWrapper(throwable);
            }
            emblemBmp = (Bitmap) (result instanceof ErrorWrapper ? null : result);
        }
        if (emblemBmp != null) {
            emblemView.setImageDrawable(new BitmapDrawable(AppHolder.get().getResources(), emblemBmp));
        }
        LinearLayout.LayoutParams emblemParams = new LinearLayout.LayoutParams(emblemSize, emblemSize);
        emblemParams.setMarginEnd((int) (11 * density));
        emblemView.setLayoutParams(emblemParams);


        LinearLayout textCol = new LinearLayout(AppHolder.get());
        textCol.setOrientation(LinearLayout.VERTICAL);


        TextView titleView = new TextView(AppHolder.get());
        titleView.setText("\u5f00\u5c4f\u536b\u58eb");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        Typeface titleTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        titleView.setTypeface(titleTypeface);
        int titleColor = isDark ? -721674 : -14796244;
        titleView.setTextColor(titleColor);
        titleView.setMaxLines(1);


        LinearLayout statusRow = new LinearLayout(AppHolder.get());
        statusRow.setOrientation(LinearLayout.HORIZONTAL);
        statusRow.setGravity(Gravity.CENTER_VERTICAL);


        View statusDot = new View(AppHolder.get());
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        int dotColor = isDark ? -8398428 : -12874913;
        dotDrawable.setColor(dotColor);
        statusDot.setBackground(dotDrawable);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams((int) (5 * density), (int) (5 * density));
        dotParams.setMarginEnd((int) (6 * density));
        statusDot.setLayoutParams(dotParams);


        TextView statusView = new TextView(AppHolder.get());
        statusView.setText("\u6b63\u5728\u5b88\u62a4");
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        int statusColor = isDark ? -1193808163 : -1775022033;
        statusView.setTextColor(statusColor);
        statusView.setMaxLines(1);
        statusView.setLetterSpacing(0.02f);

        statusRow.addView(statusDot);
        statusRow.addView(statusView);
        textCol.addView(titleView);
        textCol.addView(statusRow);


        container.addView(emblemView);
        container.addView(textCol);


        container.setBackground(createRoundedBackground(cornerRadius));
        // Clipping to the outline keeps children inside the rounded corners and lets the 12 dp
        // elevation cast a rounded shadow.
        container.setOutlineProvider(new RoundedOutlineProvider((byte) 1));
        container.setClipToOutline(true);
        container.setElevation(DensityUtil.dp(12.0F));
        container.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));


        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        // Because the window is neither focusable nor touchable, it never takes input and touches
        // reach whatever lies beneath. The layout flags let it sit anywhere on screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.packageName = AppHolder.get().getPackageName();

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // With bottom gravity, y lifts the card above the bottom edge by 12 percent of the screen
        // height.
        params.y = getBottomOffset();

        // The DotPulseSink gets statusDot and is called once a window accepts the view. The
        // ValueProvider runs if no window manager can take it.
        addOverlayView(container, params, new DotPulseSink(statusDot, (byte) 3),
                new ValueProvider((byte) 26));
    }


    /**
     * Pill-shaped, single-line variant for any message. Long text is ellipsised at the end and
     * capped at 82 percent of the screen width, for example 885 px on a 1080 px wide screen.
     */
    public final void showCompactToast(String msg) {
        Toast previous = toast;
        if (previous != null) {
            previous.cancel();
        }
        toast = null;


        boolean isDark = isDarkTheme();
        float density = AppHolder.get().getResources().getDisplayMetrics().density;


        TextView toastTextView = new TextView(AppHolder.get());
        toastTextView.setText(msg);
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.5f);


        Typeface textTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        toastTextView.setTypeface(textTypeface);


        int textColor = isDark ? -721674 : -14796244;
        toastTextView.setTextColor(textColor);


        toastTextView.setMaxLines(1);
        toastTextView.setEllipsize(TextUtils.TruncateAt.END);


        long dm;
        // Uses window metrics for the current window bounds where they are available; otherwise it
        // uses the display's real size.
        if (BuildInfo.hasWindowMetrics) {
            Rect bounds = AppHolder.get().getWindowManager().getCurrentWindowMetrics().getBounds();
            dm = IntPair.pack(bounds.width(), bounds.height());
        } else {
            Point point = new Point();
            AppHolder.get().getDefaultDisplay().getRealSize(point);
            dm = IntPair.pack(point.x, point.y);
        }
        // high 32 bits hold the screen width
        toastTextView.setMaxWidth((int) ((int) (dm >> 32) * 0.82f));


        int hPad = (int) (14 * density);
        int vPad = (int) (8 * density);
        toastTextView.setPadding(hPad, vPad, hPad, vPad);


        // A radius far larger than the view's height gives fully rounded ends.
        float r = 999.0f;
        toastTextView.setBackground(createRoundedBackground(r));


        toastTextView.setOutlineProvider(new RoundedOutlineProvider((byte) 0));
        toastTextView.setClipToOutline(true);
        toastTextView.setElevation(DensityUtil.dp(4.0F));


        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(-2, -2);
        toastTextView.setLayoutParams(params1);


        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.packageName = AppHolder.get().getPackageName();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.y = getBottomOffset();
        // presentCompact on this instance is called after the view is added. The MessageSupplier
        // built from msg is the fallback when no overlay can be shown.
        addOverlayView(toastTextView, params, new PresentReference(2, this, OverlayToast.class, "presentCompact", "presentCompact(Landroid/view/View;Landroid/view/WindowManager;)V", 0, (byte) 1), new MessageSupplier(msg, (byte) 1));
    }

    /**
     * Chooses where to add an overlay. The accessibility service's window manager is used when a
     * service state exists. Otherwise the app's window manager is used, but only if overlay
     * permission is granted. With neither, fallback runs and nothing is added. The previous
     * overlay is removed before adding, so only one is attached at a time.
     */
    public static void addOverlayView(View view, WindowManager.LayoutParams params, HeaderSink present, ValueProvider2 fallback) {
        GkdA11yService service = (GkdA11yService) GkdA11yService.serviceFlow.getValue();
        WindowManager svcWm;
        WindowManager appWm = null;
        if (service != null) {
            svcWm = (WindowManager) service.rootLazy.getValue();
        } else {
            svcWm = null;
        }
        if (DeviceInfo.get().hasOverlayPermission()) {
            appWm = AppHolder.get().getWindowManager();
        }
        WindowManager wM2 = svcWm == null ? appWm : svcWm;
        if (wM2 == null) {
            fallback.supply();
            return;
        }
        dismissOverlay();
        // 2038: application overlay, 2032: accessibility overlay
        params.type = (wM2 == appWm) ? 2038 : 2032;
        try {
            wM2.addView(view, params);
            present.onOverlayAdded(view, wM2);
            return;
        } catch (Exception e) {


            // If the service window rejects the view, one retry goes through the app window
            // manager with the application overlay type. fallback runs only after every attempt
            // fails.
            if (wM2 != appWm && appWm != null) {
                try {
                    params.type = 2038;
                    appWm.addView(view, params);
                    present.onOverlayAdded(view, appWm);
                    return;
                } catch (Exception ignored) {
                }
            }

            fallback.supply();
        }
    }


    /**
     * Builds the card background according to the settings' compactStyle flag. Compact style gives
     * two layers, a diagonal gradient plus a 1 dp stroke. Otherwise it gives five stacked gradient
     * and stroke layers. Later layers in a LayerDrawable draw over earlier ones, so each stroke
     * sits above the fills beneath it.
     */
    public static LayerDrawable createRoundedBackground(float radius) {
        boolean compactStyle = ((SettingsState) SettingsManager.getMainStore().state.getValue()).compactStyle;
        if (compactStyle) {
            // Stroke widths are truncated to whole pixels. At density 2.625, 1 dp gives 2 px, and
            // the 1.2 dp stroke below gives 3 px.
            int borderWidth = (int) (AppHolder.get().getResources().getDisplayMetrics().density * 1.0F);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setOrientation(GradientDrawable.Orientation.TL_BR);
            int[] colors;
            if (isDarkTheme()) {
                colors = new int[]{-232905184, -434494690};
            } else {
                colors = new int[]{-218103809, -420284689};
            }
            background.setColors(colors);
            background.setCornerRadius(radius);


            GradientDrawable border = new GradientDrawable();
            border.setShape(GradientDrawable.RECTANGLE);
            border.setCornerRadius(radius);
            border.setStroke(borderWidth, !isDarkTheme() ? 872415232 : 654311423);
            GradientDrawable[] layers = {background, border};
            return new LayerDrawable(layers);
        }


        int borderWidthPx = (int) (AppHolder.get().getResources().getDisplayMetrics().density * 1.2F);


        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);


        background.setOrientation(GradientDrawable.Orientation.TL_BR);


        int[] baseColors = isDarkTheme() ?
                new int[]{-233102562, -434626533, -652991714} :
                new int[]{-218103809, -386598415, -655888152};
        background.setColors(baseColors);
        background.setCornerRadius(radius);

        GradientDrawable layer2 = new GradientDrawable();
        layer2.setShape(GradientDrawable.RECTANGLE);
        layer2.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);


        int[] bgGradient = isDarkTheme() ?
                new int[]{654311423, 16777215} :
                new int[]{1593835519, 150994943};
        layer2.setColors(bgGradient);
        layer2.setCornerRadius(radius);

        GradientDrawable layer3 = new GradientDrawable();
        layer3.setShape(GradientDrawable.RECTANGLE);


        layer3.setOrientation(GradientDrawable.Orientation.TL_BR);

        layer3.setColors(new int[]{16777215, 754974719, 16777215});
        layer3.setCornerRadius(radius);


        GradientDrawable layer4 = new GradientDrawable();
        layer4.setShape(GradientDrawable.RECTANGLE);
        layer4.setCornerRadius(radius);


        int strokeColor = isDarkTheme() ? 822083583 : 1895825407;
        layer4.setStroke(borderWidthPx, strokeColor);


        // The order is: the three-stop base gradient, the vertical gradient, the three-stop
        // diagonal gradient with equal end colours, the stroke, and then a bottom-left to
        // top-right gradient drawn last, over everything.
        GradientDrawable[] layers2 = new GradientDrawable[5];
        layers2[0] = background;
        layers2[1] = layer2;
        layers2[2] = layer3;
        layers2[3] = layer4;
        GradientDrawable layer5 = new GradientDrawable();
        layers2[4] = layer5;
        layer5.setShape(GradientDrawable.RECTANGLE);
        layer5.setOrientation(GradientDrawable.Orientation.BL_TR);
        layer5.setColors(new int[]{338907183, 3362863});
        layer5.setCornerRadius(radius);

        return new LayerDrawable(layers2);
    }

    /**
     * Returns 12 percent of the screen height in pixels, for example 288 for a screen 2400 px
     * tall. Both overlays use it as their distance from the bottom edge.
     */
    public static int getBottomOffset() {
        long screenSize;
        if (BuildInfo.hasWindowMetrics) {
            Rect bounds = AppHolder.get().getWindowManager().getCurrentWindowMetrics().getBounds();
            screenSize = IntPair.pack(bounds.width(), bounds.height());
        } else {
            Point point = new Point();
            AppHolder.get().getDefaultDisplay().getRealSize(point);
            screenSize = IntPair.pack(point.x, point.y);
        }
        // low 32 bits hold the screen height
        return (int) ((int) screenSize * 0.12f);
    }


    /**
     * An explicit darkMode setting always wins. When it is null, the system night mode decides:
     * uiMode is masked with UI_MODE_NIGHT_MASK (48) and compared with UI_MODE_NIGHT_YES (32).
     */
    public static boolean isDarkTheme() {
        Boolean darkMode = ((SettingsState) SettingsManager.getMainStore().state.getValue()).darkMode;
        if (darkMode != null) {
            return darkMode;
        } else {
            return (AppHolder.get().getResources().getConfiguration().uiMode & 48) == 32;
        }
    }


    /**
     * Schedules a DismissTask with a fresh token on the main thread. A zero delay on the main
     * thread runs it at once; every other case posts it to the main looper instead.
     */
    public static void runAfterDelay(long delay) {

        final int token = ++tokenCounter;
        Runnable r = new DismissTask(token);
        if (delay == 0L && ObjectUtil.equals(Looper.getMainLooper(), Looper.myLooper())) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(r, delay);
        }
    }


    /**
     * Called once a window has taken the compact pill: it becomes the pending overlay, fades in,
     * and is removed after the short toast duration.
     */
    public final void presentCompact(View view, WindowManager windowManager) {
        pendingOverlay = new PendingOverlay(view, windowManager, null);
        view.setAlpha(0.0F);
        view.animate().alpha(1.0F).setDuration(150L).start();
        runAfterDelay(2000L);
    }

    public static void dismissOverlay() {
        PendingOverlay overlay = pendingOverlay;
        // Because the field is read and cleared before removal, a second or nested call finds null
        // and returns without removing the view twice.
        if (overlay == null) return;
        pendingOverlay = null;

        {
            // An animator stored in the anchor view's tag is cancelled and the tag cleared, so the
            // animator does not keep driving a removed view.
            View it = (View) overlay.anchor;
            Object tag = it != null ? it.getTag() : null;
            ValueAnimator va = tag instanceof ValueAnimator ? (ValueAnimator) tag : null;
            if (va != null) va.cancel();
            View view = (View) overlay.anchor;
            if (view != null) view.setTag(null);
        }

        {
            View overlayView = (View) overlay.overlayView;
            // Pending property animations are cancelled before removal. removeViewImmediate
            // detaches the view synchronously, and any error it throws is ignored.
            overlayView.animate().cancel();

            try {
                WindowManager wm = (WindowManager) overlay.windowManager;
                wm.removeViewImmediate((View) overlay.overlayView);
            } catch (Throwable ignored) {
            }
        }
    }
}
