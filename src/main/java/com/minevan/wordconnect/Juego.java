/*
 * Runs one game level screen. onCreate parses the word length and level number from the
 * nombreNivel extra, inflates and checks the layout and hides the bar. It then limits input to
 * uppercase words of that length, builds the database and starts a GameTask on a single background
 * thread. conjuntoFilas and estadisticasEscenario are not set here, and their getters throw until
 * they are assigned. onConfigurationChanged therefore needs the board to exist before a
 * configuration change arrives.
 */
package com.minevan.wordconnect;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import base.Bar;
import base.BaseActivity;
import base.DatabaseBuilder;
import base.WindowBar;

import com.minevan.wordconnect.baseDeDatos.AppDatabase;

import app.game.GameBoard;
import app.game.LetterCell;
import app.game.WordDictionary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.stats.db.LevelStats;

import kotlin.text.StringsKt;

import app.stats.GameTask;

import app.ui.ViewContext;

import databinding.Binding;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Actividad con el juego */
public final class Juego extends BaseActivity {

    public static final int VALORPORDEFECTO = 0;

    public Binding binding;

    public AppDatabase database;

    public String nombreNivel;
    public LevelStats estadisticasEscenario;
    public GameBoard conjuntoFilas;
    public int wordLength;
    public int levelNumber;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        this.nombreNivel = extras != null ? extras.getString("nombreNivel") : null;
        // A missing extra fails here rather than later inside split.
        Intrinsics.checkNotNull(this.nombreNivel);
        // The level name ends in "_<word length>_<level number>"
        List parts = StringsKt.split(this.nombreNivel, new String[]{"_"}, false, 0);
        // Example: "nivel_5_3" gives wordLength 5 and levelNumber 3. Non-numeric parts throw
        // NumberFormatException, and fewer than two parts throw an index error.
        int i = Integer.parseInt((String) parts.get(parts.size() - 2));
        this.wordLength = i;
        this.levelNumber = Integer.parseInt((String) parts.get(parts.size() - 1));
        View view = getLayoutInflater().inflate(R.layout.activity_fullscreen, null, false);
        // Every view of the layout must be present, checked in layout order
        requireView(view, R.id.conjuntoFilas);
        requireView(view, R.id.fila_final);
        requireView(view, R.id.fila_inicial);
        CoordinatorLayout fullscreenContent = (CoordinatorLayout) requireView(view, R.id.fullscreen_content);
        requireView(view, R.id.imageButton1);
        requireView(view, R.id.imageButton2);
        requireView(view, R.id.imageButtonF);
        requireView(view, R.id.imageButtonI);
        EditText inputText = (EditText) requireView(view, R.id.inputText);
        NestedScrollView nestedScrollView = (NestedScrollView) requireView(view, R.id.nestedScrollView);
        ImageButton sendButton = (ImageButton) requireView(view, R.id.send_button);
        requireView(view, R.id.textView11);
        requireView(view, R.id.textView12);
        requireView(view, R.id.textView13);
        requireView(view, R.id.textView14);
        requireView(view, R.id.textView21);
        requireView(view, R.id.textView22);
        requireView(view, R.id.textView23);
        requireView(view, R.id.textView24);
        requireView(view, R.id.textViewF1);
        requireView(view, R.id.textViewF2);
        requireView(view, R.id.textViewF3);
        requireView(view, R.id.textViewF4);
        requireView(view, R.id.textViewI1);
        requireView(view, R.id.textViewI2);
        requireView(view, R.id.textViewI3);
        requireView(view, R.id.textViewI4);
        FrameLayout root = (FrameLayout) view;
        // The binding keeps only the root, content, input, scroll view and send button; the other
        // views are only checked for presence.
        this.binding = new Binding(root, fullscreenContent, inputText, nestedScrollView, sendButton);
        setContentView(root);
        // The bar is cast to WindowBar. Bit 4 of its display options is set while the other bits
        // are kept, and homeAsUpSet records this.
        WindowBar bar = (WindowBar) (getBar());
        if (bar != null) {
            int options = bar.decor.getDisplayOptions();
            bar.homeAsUpSet = true;
            bar.decor.setDisplayOptions((options & (~4)) | (4 & 4));

        }
        Bar bar2 = getBar();
        if (bar2 != null) {
            WindowBar windowBar = (WindowBar) bar2;
            // updateVisibility runs only when the bar was not already hidden by the app.
            if (!windowBar.hiddenByApp) {
                windowBar.hiddenByApp = true;
                windowBar.updateVisibility(false);
            }

        }
        Bundle extras2 = getIntent().getExtras();
        Boolean showTitle = extras2 != null ? extras2.getBoolean("showTitle") : null;
        // Missing extras or a false flag skip the title. When the title shows, it holds the level
        // number minus one, so levelNumber 3 displays 2.
        if (showTitle != null && showTitle) {
            ViewContext viewContext = new ViewContext(this, binding.rootLayout, null);
            ((TextView) new LetterCell(viewContext, 0).root).setText(getString(R.string.nivel_X, String.valueOf(this.levelNumber - 1)));
        }
        TextView inputView = this.binding.wordInput;
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.AllCaps();
        int maxLength = this.wordLength;
        // Example: with wordLength 5, typing "house" shows "HOUSE", and a sixth character is
        // rejected.
        filters[1] = new InputFilter.LengthFilter(maxLength);
        inputView.setFilters(filters);
        WordDictionary wordDictionary = new WordDictionary(this, this.wordLength);
        Ref.ObjectRef ref = new Ref.ObjectRef();
        // The database is built on the main thread, so it is already assigned when the task is
        // queued.
        database = new DatabaseBuilder(this).build();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // GameTask receives the activity, an empty ObjectRef and the dictionary, with 2 passed as
        // given.
        executor.execute(new GameTask(this, ref, wordDictionary, 2));
        // The queued task still runs; the thread ends after it.
        executor.shutdown();

    }

    /** Looks up a child view that the layout must contain. */
    private static View requireView(View root, int id) {
        // Throws with the resource name of the id when the view is absent, so a layout mismatch
        // fails at startup.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Re-lays out the cells for the new configuration; this throws if conjuntoFilas has not
        // been assigned yet.
        getConjuntoFilas().layoutCells();
    }

    /** Scrolls the board to its end, so that the prompt row shows. */
    public final void repositionate() {
        this.binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final GameBoard getConjuntoFilas() {
        GameBoard gameBoard = this.conjuntoFilas;
        if (gameBoard != null) {
            return gameBoard;
        }
        Intrinsics.throwUninitializedPropertyAccessException("conjuntoFilas");
        throw null;
    }

    public final LevelStats getStatistics() {
        LevelStats stats = this.estadisticasEscenario;
        if (stats != null) {
            return stats;
        }
        Intrinsics.throwUninitializedPropertyAccessException("estadisticasEscenario");
        throw null;
    }

}
