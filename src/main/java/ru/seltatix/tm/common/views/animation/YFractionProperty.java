/*
 * Exposes a view's vertical translation as a fraction of its height for property animations; for
 * example, -0.25 on a 400-pixel-tall view shifts it 100 pixels up.
 */
package ru.seltatix.tm.common.views.animation;

import android.util.Property;
import android.view.View;

public class YFractionProperty extends Property<View, Float> {

    public YFractionProperty() {
        super(Float.class, "fractionY");
    }

    @Override
    public Float get(View object) {
        int height = object.getHeight();
        if (height == 0) {
            return 0F;
        }
        return object.getTranslationY() / height;
    }

    @Override
    public void set(View object, Float value) {
        int height = object.getHeight();
        // A view not yet measured is pushed far off-screen.
        object.setTranslationY(height > 0 ? value * height : Float.MAX_VALUE);
    }

}
