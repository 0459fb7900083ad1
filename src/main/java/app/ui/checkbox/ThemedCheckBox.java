/*
 * Material-styled checkbox that can tint its button from theme colors and center the button when
 * it has no text. The constructor reads buttonTint, useMaterialThemeColors and
 * centerIfNoTextEnabled from a theme-overlaid context. The theme tint list is built lazily and
 * applied on attach or through setUseMaterialThemeColors. For the centered case, onDraw shifts
 * both the canvas and the ripple hotspot.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

import com.google.android.material.resources.MaterialResources;

import com.zallevex.cropfarmersguide.R;

import com.google.android.material.color.MaterialColors;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ThemedCheckBox extends AppCompatCheckBox {

    /**
     * Order matters: a ColorStateList picks the first matching row, and row i here pairs with
     * colors[i] in getMaterialThemeColorsTintList. A negative attribute means the state must be
     * absent.
     */
    private static final int[][] ENABLED_CHECKED_STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

    private ColorStateList themeTintList;
    private boolean useMaterialThemeColors;
    private boolean centerIfNoText;

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    public ThemedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reassigning context makes the attributes below resolve against the overlay-wrapped theme
        // rather than the caller's context.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        context = getContext();

        TypedArray a = ThemeEnforcement.obtainStyledAttributes(
                context,
                attrs,
                R.styleable.ThemedCheckBox,
                defStyleAttr,
                DEF_STYLE_RES);

        // An explicit buttonTint attribute is applied here, so onAttachedToWindow later sees a
        // non-null tint and keeps it.
        if (a.hasValue(R.styleable.ThemedCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(context, a, R.styleable.ThemedCheckBox_buttonTint));
        }

        // Theme colors default to off and centering without text defaults to on.
        useMaterialThemeColors = a.getBoolean(R.styleable.ThemedCheckBox_useMaterialThemeColors, false);
        centerIfNoText = a.getBoolean(R.styleable.ThemedCheckBox_centerIfNoTextEnabled, true);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached. Each color is layered onto the surface color: checked uses the
        // activated color at full strength, unchecked enabled uses on-surface at 0.54, and both
        // disabled states use on-surface at 0.38.
        if (themeTintList == null) {
            int[][] states = ENABLED_CHECKED_STATES;
            int[] colors = new int[states.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            themeTintList = new ColorStateList(states, colors);
        }
        return themeTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors apply only when they were asked for and no button tint is already set.
        if (useMaterialThemeColors
                && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without text, the button is shifted to the horizontal center of the view.
        if (centerIfNoText && TextUtils.isEmpty(getText())) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this);
            if (buttonDrawable != null) {
                int buttonWidth = buttonDrawable.getIntrinsicWidth();
                // The offset is half the free width, negated in a right-to-left layout; for a
                // 100-pixel view and a 32-pixel button, drawX is 34, or -34 in RTL.
                int drawX =
                        ((getWidth() - buttonWidth) / 2) * (ViewUtils.isLayoutRtl(this) ? -1 : 1);
                // Saving and restoring keeps the translation from leaking into later drawing on
                // the shared canvas.
                int saveCount = canvas.save();
                canvas.translate(drawX, 0);
                super.onDraw(canvas);
                canvas.restoreToCount(saveCount);
                // The ripple hotspot is moved by the same offset so touch feedback lines up with
                // the shifted button.
                if (getBackground() != null) {
                    Rect bounds = buttonDrawable.getBounds();
                    DrawableCompat.setHotspotBounds(
                            getBackground(),
                            bounds.left + drawX,
                            bounds.top,
                            bounds.right + drawX,
                            bounds.bottom);
                }
                return;
            }
        }
        super.onDraw(canvas);
    }

    public void setCenterIfNoTextEnabled(boolean centerIfNoTextEnabled) {
        this.centerIfNoText = centerIfNoTextEnabled;
    }

    /**
     * Turning this off clears the button tint to null, which also drops a tint set from the
     * buttonTint attribute.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

}
