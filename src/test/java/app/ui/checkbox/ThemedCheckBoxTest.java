/*
 * Checks the button tint of ThemedCheckBox. Built with useMaterialThemeColors on and attached to
 * an activity, the box's checked color is the theme's colorControlActivated and differs from its
 * unchecked color. Turning the option off leaves no tint list, and a buttonTint given in the
 * attributes is kept.
 */
package app.ui.checkbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.zallevex.cropfarmersguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemedCheckBoxTest {
    /**
     * State sets for getColorForState: enabled and checked, against enabled alone.
     */
    private static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    private static final int[] UNCHECKED = {android.R.attr.state_enabled};

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * buttonTint is added only when given, so passing null tests the theme colors alone.
     */
    private ThemedCheckBox attach(String buttonTint) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true");
        if (buttonTint != null) {
            attrs.addAttribute(R.attr.buttonTint, buttonTint);
        }
        ThemedCheckBox box = new ThemedCheckBox(activity, attrs.build());
        activity.setContentView(box);
        return box;
    }

    @Test
    public void themeColorsTintTheBoxOnceAttachedUntilTurnedOff() {
        ThemedCheckBox box = attach(null);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        // For a state the list doesn't match, 0 is returned, so a missing checked entry shows up
        // as a mismatch with the theme color.
        int checked = tint.getColorForState(CHECKED, 0);
        assertEquals(MaterialColors.getColor(box, R.attr.colorControlActivated), checked);
        assertNotEquals(checked, tint.getColorForState(UNCHECKED, 0));

        box.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(box));
    }

    @Test
    public void anExplicitButtonTintIsKept() {
        ThemedCheckBox box = attach("#FF0000");
        assertEquals(0xFFFF0000, CompoundButtonCompat.getButtonTintList(box).getDefaultColor());
    }
}
