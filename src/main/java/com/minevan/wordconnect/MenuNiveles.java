/*
 * Builds a level-selection menu for one letter count, passed in the launching intent's extras
 * under "num_letras". onCreate finds which raw level resources exist and records one CellData per
 * level before calling super.onCreate. onResume rebuilds one styled button per recorded level
 * every time the screen resumes. Only the first button starts visible. A LevelUnlockTask then runs
 * on a single background thread with all the buttons, and each button's click goes to a
 * MenuButtonClickListener that is given its index.
 */
package com.minevan.wordconnect;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.minevan.wordconnect.baseDeDatos.AppDatabase;

import databinding.ActivityMenuBinding;

import base.Bar;
import base.BaseActivity;
import base.DatabaseBuilder;
import base.WindowBar;

import app.game.MenuButtonClickListener;

import app.ui.CellData;
import app.ui.ViewContext;
import app.ui.ViewItem;

import rescompat.ResourceLoader;
import app.game.LevelUnlockTask;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MenuNiveles extends BaseActivity {
    public static final int START_INDEX = 0;
    public ActivityMenuBinding binding;
    public ViewContext uiContext;
    /**
     * One entry per level found in onCreate, holding the resource name and the display label; its
     * index matches the button index in onResume and the slot in levelScores.
     */
    public final ArrayList<CellData> levels = new ArrayList<>();
    public int numLetras;
    /**
     * Sized to levels once it is filled; each slot is set to 0, because a new Integer array
     * otherwise holds nulls.
     */
    public Integer[] levelScores;
    public AppDatabase database;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bar actionBar = getBar();
        if (actionBar != null) {
            // The cast assumes the bar is a WindowBar; any other Bar type throws
            // ClassCastException here.
            WindowBar decorActionBar = (WindowBar) actionBar;
            // Hides the action bar unless it is already hidden
            if (!decorActionBar.hiddenByApp) {
                decorActionBar.hiddenByApp = true;
                decorActionBar.updateVisibility(false);
            }
        }

        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        uiContext = new ViewContext(this, binding.container,null);

        database = new DatabaseBuilder(this).build();

        Bundle bundle = getIntent().getExtras();
        // requireNonNull throws if the intent carries no extras at all; a missing "num_letras" key
        // still gives 0 through Bundle.getInt.
        numLetras = Objects.requireNonNull(bundle).getInt("num_letras");
        // Probes resource names built from connections_letras_nivel with the letter count and i
        // starting at 2, stopping at the first i with no raw resource (getIdentifier returns 0);
        // labels use i - 1, so if i = 2, 3, 4 exist and 5 does not, three levels are added,
        // labelled 1 to 3, and any later resources after a gap are never reached.
        for (int i = 2; getResources().getIdentifier(getString(R.string.connections_letras_nivel,
                String.valueOf(numLetras), String.valueOf(i)), "raw", getPackageName()) != 0; i++)
            levels.add(new CellData(getString(R.string.connections_letras_nivel,
                    String.valueOf(numLetras), String.valueOf(i)), getString(R.string.nivel_X,
                    String.valueOf(i - 1))));

        levelScores = new Integer[levels.size()];
        for (int i=0;i<levelScores.length;i++) levelScores[i] = 0;

        // Called only after levels and levelScores are ready.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Empties the container before new ViewItems are created, so each resume starts with no
        // child views.
        binding.container.removeAllViews();

        binding.banner.setImageResource(R.mipmap.banner_1024_350);
        // One LayoutParams object is shared by every button: 80% of the context width by 8% of its
        // height, with a 2% top margin; on a 1080 x 2000 context that is 864 x 160 with a 40 top
        // margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) (uiContext.getWidth() * 0.8f),
                (int) (uiContext.getHeight() * 0.08f)
        );
        layoutParams.topMargin = (int) (uiContext.getHeight() * 0.02f);
        layoutParams.bottomMargin = 0;

        ViewItem[] items = new ViewItem[levels.size()];
        for (int i=0; i<items.length; i++) {
            items[i] = new ViewItem(uiContext, 0);
        }

        for (int i=0; i< items.length; i++) {
            ((Button) items[i].root).setEnabled(true);
            // Every button starts hidden; only index 0 is made visible after the loop.
            items[i].setVisibility(View.GONE);
            ((Button) items[i].root).setText(levels.get(i).label);
            ((Button) items[i].root).setContentDescription(levels.get(i).label);

            ((Button) items[i].root).setTextSize(uiContext.getHeight() *0.015f);
            ((Button) items[i].root).setTextColor(uiContext.getColor(R.color.letrasMenu));
            // Corner radius is 5% of the smaller side, e.g. 54 for a 1080 x 2000 context.
            items[i].setRoundedBackground(ResourceLoader.ColorLoader.getColor(uiContext.context.getResources(), R.color.botonesMenu, null), 0.05f * Math.min(uiContext.getHeight(), uiContext.getWidth()));

            ((Button) items[i].root).setLayoutParams(layoutParams);
            // The index, with the constant 1, goes to the listener, which links the click to
            // levels and levelScores at that position.
            int finalI = i;
            ((Button) items[i].root).setOnClickListener(new MenuButtonClickListener(items[i],this, finalI,1));
        }
        // With no levels found, items is empty and this index throws
        // ArrayIndexOutOfBoundsException.
        items[0].setVisibility(View.VISIBLE);
        // A new single-thread executor is made on each resume; the task receives the same items
        // array that was just built.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new LevelUnlockTask(this, 2,items));
        // The queued task still runs; the thread ends after it.
        executor.shutdown();
    }

    public final ViewContext getUiContext() {
        return uiContext;
    }
}
