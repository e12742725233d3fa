/*
 * Builds a level's board on the UI thread. It clears the scroll view and creates a GameBoard. If
 * saved rows exist in aMedias, it rebuilds them. Otherwise it lays out a fresh board and saves its
 * progress. Either way it stores the board in juego.conjuntoFilas and sets the check button's
 * listener. camino and interrogantes travel as Ref.ObjectRef holders, so CheckWordListener reads
 * the same holders this task uses.
 */
package app.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ui.ViewContext;

import kotlin.collections.CollectionsKt;

import com.minevan.wordconnect.Juego;
import com.minevan.wordconnect.baseDeDatos.AppDatabase;

import databinding.Binding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LevelSetupTask implements Runnable {
  public final Juego game;
  public final List aMedias;
  public final Ref.ObjectRef camino;
  public final Ref.ObjectRef interrogantes;
  public final WordDictionary dic;

  @Override
  public final void run() {
    Juego juego = this.game;
    List list = this.aMedias;
    Ref.ObjectRef ref = this.camino;
    Ref.ObjectRef ref2 = this.interrogantes;
    WordDictionary wordDictionary = this.dic;
    int defaultValue = Juego.VALORPORDEFECTO;
    Intrinsics.checkNotNullParameter(juego, "this$0");
    Intrinsics.checkNotNullParameter(list, "$aMedias");
    Intrinsics.checkNotNullParameter(ref, "$camino");
    Intrinsics.checkNotNullParameter(ref2, "$interrogantes");
    Intrinsics.checkNotNullParameter(wordDictionary, "$dic");
    Binding binding = juego.binding;
    // A null binding means it was never initialized, and Kotlin's uninitialized-property exception
    // is thrown.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.scrollView.removeAllViews();
    // A non-empty list means a game in progress is resumed, one saved string per row in order.
    if (!list.isEmpty()) {
      Binding binding2 = juego.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      NestedScrollView scrollView = binding2.scrollView;
      ViewContext viewContext = new ViewContext(juego, scrollView, null);
      GameBoard board = new GameBoard(viewContext);
      ((LinearLayout) board.root).setOrientation(LinearLayout.VERTICAL);
      for (String nFila : (List<String>) list) {
        ViewContext viewContext2 = new ViewContext(board.context, (LinearLayout) board.root, null);
        AnswerRow.fillAnswer(new AnswerRow(viewContext2, board), nFila);
      }
      ViewGroup viewGroup = (LinearLayout) board.root;
      // Hides the second-to-last row; with five rows that is the row at index 3. At least two rows
      // are needed, because with one row getChildAt(-1) returns null.
      viewGroup.getChildAt(viewGroup.getChildCount() - 2).setVisibility(View.INVISIBLE);
      // These board refreshes run only after every row has been added.
      board.updateRowVisibility();
      board.colorRows();
      board.layoutCells();
      juego.conjuntoFilas = board;
    } else {
      Binding binding2 = juego.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      NestedScrollView scrollView = binding2.scrollView;
      ViewContext viewContext3 = new ViewContext(juego, scrollView, null);
      GameBoard board = new GameBoard(viewContext3);
      // camino must be non-empty, because its first and last words become the top and bottom rows.
      List<String> list2 = (List<String>) ref.element;
      String str = (String) ref2.element;
      Intrinsics.checkNotNullParameter(list2, "camino");
      Intrinsics.checkNotNullParameter(str, "interrogantes");
      ((LinearLayout) board.root).setOrientation(LinearLayout.VERTICAL);
      ViewContext viewContext4 = new ViewContext(board.context, (LinearLayout) board.root, null);
      AnswerRow.fillAnswer(new AnswerRow(viewContext4, board), list2.get(0));
      ViewContext viewContext5 = new ViewContext(board.context, (LinearLayout) board.root, null);
      AnswerRow.fillAnswer(new AnswerRow(viewContext5, board), str);
      ViewContext viewContext6 = new ViewContext(board.context, (LinearLayout) board.root, null);
      // A third row repeats the question-mark string but starts hidden.
      AnswerRow answerRow = new AnswerRow(viewContext6, board);
      AnswerRow.fillAnswer(answerRow, str);
      answerRow.setVisibility(View.INVISIBLE);
      ViewContext viewContext7 = new ViewContext(board.context, (LinearLayout) board.root, null);
      AnswerRow.fillAnswer(new AnswerRow(viewContext7, board), (String) CollectionsKt.last(list2));
      // Assigned before getConjuntoFilas is called, so the save below uses this new board.
      juego.conjuntoFilas = board;
      GameBoard currentBoard = juego.getConjuntoFilas();
      AppDatabase appDatabase = juego.database;
      if (appDatabase == null) {
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
      }
      currentBoard.saveProgress(appDatabase, juego.getStatistics());
    }
    Binding binding3 = juego.binding;
    if (binding3 != null) {
      // Set in both branches, so a resumed board and a fresh board check words the same way.
      binding3.checkButton.setOnClickListener(new CheckWordListener(juego, wordDictionary, ref2, ref));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  public LevelSetupTask(Juego game, List aMedias, Ref.ObjectRef camino, Ref.ObjectRef interrogantes, WordDictionary dic) {
    this.game = game;
    this.aMedias = aMedias;
    this.camino = camino;
    this.interrogantes = interrogantes;
    this.dic = dic;
  }
}
