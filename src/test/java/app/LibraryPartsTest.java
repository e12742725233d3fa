/*
 * Robolectric tests that each drive one library-level class directly: a button's layered
 * background, text appearance on a paint, a barrier's solver rows, a flat table's field reads, a
 * sheet click listener, a handler factory and random sources. No test depends on another, and they
 * share only the application context.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.resources.TextAppearanceFontCallback;

import app.button.MaterialButtonHelper;
import app.flatbuffer.FlatTable;
import app.mainthread.MainHandler;
import app.sheet.BottomSheetHideClickListener;
import app.ui.textappearance.TextAppearance;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shape.ShapeModel;
import shape.ShapedDrawable;
import solver.LinearSolver;
import solver.SolverRow;
import ui.barrier.ConstraintAnchor;
import ui.barrier.ConstraintBarrier;
import ui.barrier.ConstraintWidget;
import util.random.RandomSource;
import util.random.ThreadLocalRandomSource;

/** The library parts of the first commit, each through its own class. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buttonBackgroundLayersInsetsAndPadding() {
        MaterialButton button = new MaterialButton(context);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeModel(8f));
        helper.strokeWidth = 2;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.insetTop = 4;
        helper.insetBottom = 4;
        // Builds a ripple around an inset around two shaped layers; the asserts below unwrap it in
        // that order.
        helper.createBackground();
        button.setPaddingRelative(8, 12, 8, 12);

        // Changing the insets from 4/4 to 10/6 shifts the padding by the difference: top 12-4+10 =
        // 18, bottom 12-4+6 = 14, and start stays 8.
        helper.updateInsets(10, 6);

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        Rect insets = new Rect();
        inset.getPadding(insets);
        // The inset drawable reports the new insets as its padding, on the vertical sides only.
        assertEquals(new Rect(0, 10, 0, 6), insets);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        assertEquals(2, layers.getNumberOfLayers());
        ShapedDrawable surface = (ShapedDrawable) layers.getDrawable(0);
        ShapedDrawable fill = (ShapedDrawable) layers.getDrawable(1);
        // Only the fill layer carries the helper's stroke colour, the same object by reference;
        // the surface layer's stroke is transparent.
        assertEquals(Color.TRANSPARENT, surface.state.strokeColor.getDefaultColor());
        assertSame(helper.strokeColor, fill.state.strokeColor);
        assertEquals(8, button.getPaddingStart());
        assertEquals(18, button.getPaddingTop());
        assertEquals(14, button.getPaddingBottom());

        // A new stroke and shape reach both layers.
        helper.strokeWidth = 5;
        // The new width of 5 must reach both layers, which the asserts below check.
        helper.updateStrokeColor();
        helper.setShapeAppearanceModel2(new ShapeModel(3f));
        assertEquals(5f, surface.state.strokeWidth, 0f);
        assertEquals(5f, fill.state.strokeWidth, 0f);
        assertEquals(3f, surface.getCornerRadius(), 0f);
        assertEquals(3f, fill.getCornerRadius(), 0f);
    }

    @Test
    public void frameworkTextAppearanceSetsThePaintLikeATextView() {
        List<Typeface> delivered = new ArrayList<>();
        TextPaint paint = new TextPaint();
        // The font is a framework one, so the callback must fire before applyToPaintFull returns;
        // any failure aborts the test.
        new TextAppearance(context, android.R.style.TextAppearance_Large).applyToPaintFull(context, paint, new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                fail("no font to fail: " + reason);
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
                assertTrue(resolvedSynchronously);
                delivered.add(typeface);
            }
        });

        TextView view = new TextView(context);
        // A real TextView with the same style is the reference for size, colour and typeface.
        view.setTextAppearance(android.R.style.TextAppearance_Large);
        assertEquals(view.getTextSize(), paint.getTextSize(), 0f);
        assertEquals(view.getCurrentTextColor(), paint.getColor());
        // Exactly one typeface is delivered, and the paint ends up holding that same object.
        assertEquals(1, delivered.size());
        assertSame(delivered.get(0), paint.getTypeface());
    }

    @Test
    public void rightBarrierRecordsItsRowAndEqualities() {
        LinearSolver solver = new LinearSolver();
        ConstraintWidget parent = new ConstraintWidget();
        // The parent is added first, so its anchors have the solver variables that the rows below
        // are compared against.
        parent.addToSolver(solver);
        ConstraintBarrier barrier = new ConstraintBarrier();
        barrier.parent = parent;
        barrier.barrierType = 1;
        barrier.margin = 3;
        ConstraintWidget widget = new ConstraintWidget();
        widget.right.connect(barrier.left, 2);
        barrier.widgets[0] = widget;
        barrier.widgetsCount = 1;

        barrier.addToSolver(solver);

        // The widget's margin counts (it is attached to the barrier), and the barrier has a
        // dependent on its axis, so the pull has strength 5.
        assertEquals(1, solver.rows.size());
        assertRow(solver.rows.get(0), barrier.right, ">=", widget.right, 5, 0);
        assertEquals(4, solver.equalities.size());
        // The constant 5 is the barrier margin 3 plus the connection margin 2.
        assertRow(solver.equalities.get(0), barrier.right, "=", widget.right, 5, 5);
        assertRow(solver.equalities.get(1), barrier.left, "=", barrier.right, 0, 8);
        assertRow(solver.equalities.get(2), barrier.left, "=", parent.left, 0, 4);
        assertRow(solver.equalities.get(3), barrier.left, "=", parent.right, 0, 0);
    }

    /**
     * Compares the solver variables of both anchors by identity, and the relation, constant and
     * strength by value.
     */
    private static void assertRow(SolverRow row, ConstraintAnchor a, String relation, ConstraintAnchor b,
                                  int constant, int strength) {
        assertSame(a.solverVariable, row.a);
        assertEquals(relation, row.relation);
        assertSame(b.solverVariable, row.b);
        assertEquals(constant, row.constant);
        assertEquals(strength, row.strength);
    }

    @Test
    public void flatTableReadsAVtableFieldAndZeroForAnAbsentOne() {
        FlatTable table = new FlatTable();
        // An 8-byte buffer with a short of -7 stored at byte 4 and zeros everywhere else.
        table.buffer = ByteBuffer.allocate(8).putShort(4, (short) -7);
        table.tablePos = 2;
        table.vtableLength = 4;

        // Offset 2 is below the vtable length 4 and reads the short at tablePos + 2 = 4, giving
        // -7. Offset 4 is not below the length, so that field counts as absent and reads 0.
        assertEquals(-7, table.getShortAt(2));
        assertEquals(0, table.getShortAt(4));
    }

    @Test
    public void hideClickSetsTheSheetState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();

        // perform must return true and set the behaviour's state to the value given to the
        // listener, 5 here.
        assertTrue(new BottomSheetHideClickListener(behavior, 5).perform(new View(context)));
        assertEquals(5, behavior.state);
    }

    @Test
    public void createdHandlerIsAsynchronousOnTheGivenLooper() {
        HandlerThread thread = new HandlerThread("given");
        thread.start();
        Handler handler = MainHandler.createHandler(thread.getLooper());
        Message message = Message.obtain();
        // The one-minute delay keeps the message queued, so it can be checked before it is
        // dispatched; quitting the thread then drops it.
        handler.sendMessageDelayed(message, 60_000);

        assertSame(thread.getLooper(), handler.getLooper());
        assertTrue(message.isAsynchronous());
        thread.quit();
    }

    @Test
    public void randomDrawsStayBelowTheBoundWithARandomPerThread() throws InterruptedException {
        // A bound of 3 allows only 0, 1 or 2.
        int draw = RandomSource.defaultRandom.nextIntUntil(3);
        assertTrue(draw >= 0 && draw < 3);

        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(source.getRandom()));
        thread.start();
        // join makes the other thread's write visible. The asserts then require one Random per
        // thread, returned again on repeated calls from that thread.
        thread.join();
        assertSame(source.getRandom(), source.getRandom());
        assertNotSame(source.getRandom(), other.get());
    }
}
