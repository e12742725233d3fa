// Stands in for Material's FloatingActionButton: a round ImageButton with a ripple.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public static final int SIZE_NORMAL = 0;

    private int size = SIZE_NORMAL;
    private int rippleColor = Color.LTGRAY;

    public FloatingActionButton(Context context) {
        super(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), circle, null));
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public int getRippleColor() {
        return rippleColor;
    }

    public void setRippleColor(int color) {
        rippleColor = color;
        ((RippleDrawable) getBackground()).setColor(ColorStateList.valueOf(color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any size but 0 measures 40dp here, even Material's auto size (-1), which Material picks
        // from the screen width.
        int side = (int) (getResources().getDisplayMetrics().density * (size == SIZE_NORMAL ? 56 : 40));
        setMeasuredDimension(side, side);
    }
}
