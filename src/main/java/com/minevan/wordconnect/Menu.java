/*
 * Builds the main menu. onCreate hides the bar, inflates the binding and creates the ViewContext
 * over its container, and onResume rebuilds the buttons each time the screen returns. One styled
 * button per entry of lengthOptions carries a MenuButtonClickListener with its index, and an
 * instructions button follows. styleButton gives every button the same text size, color, rounded
 * background and shared layout params, all sized from the ViewContext dimensions.
 */
package com.minevan.wordconnect;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;

import base.Bar;
import base.BaseActivity;
import base.WindowBar;

import app.game.InstructionsClickListener;
import app.game.MenuButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

import rescompat.ResourceLoader;

import app.ui.ViewContext;
import app.ui.ViewItem;

import databinding.ActivityMenuBinding;

public final class Menu extends BaseActivity {

    public static final int VALORPORDEFECTO = 0;
    public ActivityMenuBinding binding;
    public ViewContext uiContext;
    public final Integer[] lengthOptions = {4, 5, 6, 7};

    @Override
    public final void onCreate(Bundle bundle) {
        // The bar is hidden and uiContext is created before super.onCreate, so uiContext is set
        // before any later lifecycle call reads it.
        Bar bar = getBar();
        if (bar != null) {
            WindowBar windowBar = (WindowBar) bar;
            if (!windowBar.hiddenByApp) {
                windowBar.hiddenByApp = true;
                windowBar.updateVisibility(false);
            }
        }
        this.binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        LinearLayout linearLayout = this.binding.container;
        uiContext = new ViewContext(this, linearLayout, null);
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The container is emptied on each resume before new buttons are made, and the banner
        // image is set again.
        this.binding.container.removeAllViews();
        this.binding.banner.setImageResource(R.mipmap.banner_1024_350);
        // Example: on a 1000 by 2000 ViewContext each button is 800 by 160 pixels with a 40 pixel
        // top margin. One params object is shared by every button.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(0.8f * getUiContext().getWidth()), (int)(0.08f * getUiContext().getHeight()));
        layoutParams.topMargin = (int)(0.02f*getUiContext().getHeight());
        layoutParams.bottomMargin = 0;

        // One button per word length, then the instructions button
        int length = lengthOptions.length;
        ViewItem[] viewItemArr = new ViewItem[length];
        for (int i = 0; i < length; i++){
            ViewItem viewItem = new ViewItem(getUiContext(), 0);
            styleButton(viewItem, layoutParams);
            ((Button) viewItem.root).setText(getString(R.string.n_letras, String.valueOf(lengthOptions[i].intValue())));
            ((Button) viewItem.root).setOnClickListener(new MenuButtonClickListener(viewItem, this, i, 0));
            viewItemArr[i] = viewItem;
        }
        ViewItem viewItem2 = new ViewItem(getUiContext(), 0);
        styleButton(viewItem2, layoutParams);
        ((Button) viewItem2.root).setText(getString(R.string.instrucciones));
        ((Button) viewItem2.root).setOnClickListener(new InstructionsClickListener(viewItem2, this));
    }

    public final void styleButton(ViewItem viewItem, LinearLayout.LayoutParams layoutParams){

        ((Button) viewItem.root).setEnabled(true);

        viewItem.applyStyle(0);
        ((Button) viewItem.root).setEnabled(true);
        ((Button) viewItem.root).setTextSize(getUiContext().getHeight() * 0.015f);
        ((Button) viewItem.root).setTextColor(getUiContext().getColor(R.color.letrasMenu));
        ViewContext viewContext = getUiContext();
        ViewContext viewContext2 = getUiContext();

        // Corner radius is 5% of the smaller side, so 1080 by 2000 gives 54, while text size is
        // 1.5% of the height.
        float minOf = Math.min(viewContext2.getHeight(), viewContext2.getWidth());
        float cornerRadius = minOf * 0.05f;
        int i = R.color.botonesMenu;
        Resources resources = viewContext.context.getResources();
        ThreadLocal<TypedValue> tempValue = ResourceLoader.tempValue;
        // The background color is read with a null theme through ResourceLoader.ColorLoader.
        viewItem.setRoundedBackground(ResourceLoader.ColorLoader.getColor(resources, i, null), cornerRadius);
        ((Button) viewItem.root).setLayoutParams(layoutParams);
    }

    public final ViewContext getUiContext() {
        ViewContext viewContext = this.uiContext;
        if (viewContext != null) {
            return viewContext;
        }
        // Throws if called before onCreate has set uiContext.
        Intrinsics.throwUninitializedPropertyAccessException("contextoUI");
        throw null;
    }

}
