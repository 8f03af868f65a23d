/*
 * Exposes a view's horizontal translation as a fraction of its width for property animations; for
 * example, 0.5 on a 200-pixel-wide view shifts it 100 pixels.
 */
package ru.seltatix.tm.common.views.animation;

import android.util.Property;
import android.view.View;

public class XFractionProperty extends Property<View, Float> {

    public XFractionProperty() {
        super(Float.class, "fractionX");
    }

    @Override
    public Float get(View object) {
        int width = object.getWidth();
        if (width == 0) {
            return 0F;
        }
        return object.getTranslationX() / width;
    }

    @Override
    public void set(View object, Float value) {
        int width = object.getWidth();
        // A view not yet measured is pushed far off-screen.
        object.setTranslationX(width > 0 ? value * width : Float.MAX_VALUE);
    }

}
