/*
 * A horizontal row of letter cells on the game board, followed by a delete button. The constructor
 * creates a hidden delete button and asks the owning board to refresh row visibility. fillAnswer
 * clears the row, adds one LetterCell per character and then appends a new delete button.
 */
package app.game;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewContext;
import app.ui.ViewItem;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerRow extends ViewItem {
  public final GameBoard owner;
  public WordDeleteButton deleteRow;

  public AnswerRow(ViewContext contexto, GameBoard owner) {
    super(contexto, 2);
    this.owner = owner;
    ((Button) (this.deleteRow = new WordDeleteButton(new ViewContext(this.context, (LinearLayout) this.root, null), this)).root).setOnClickListener(new RowClickListener(this, 1));
    this.deleteRow.setVisibility(View.INVISIBLE);
    this.owner.updateRowVisibility();
  }

  public static void fillAnswer(AnswerRow rowItem, String rawText) {
    Intrinsics.checkNotNullParameter(rawText, "str");
    ((LinearLayout) rowItem.root).removeAllViews();
    int index = 0;
    // Each pass adds one cell and advances index, so the loop stops once there is a cell for every
    // character; an empty string adds none.
    while (((LinearLayout) rowItem.root).getChildCount() < rawText.length()) {
      LetterCell item = new LetterCell(new ViewContext(rowItem.context, (LinearLayout) rowItem.root, null));
      TextView textView = (TextView) item.root;
      // Screen width is split into letters plus one slot for the delete button. For example, 1080
      // px with 4 letters gives cells 216 px wide.
      int itemCount = rawText.length() + 1;
      Intrinsics.checkNotNullParameter(textView, "textView");
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textView.getContext().getResources().getDisplayMetrics().widthPixels / itemCount, -2);
      params.gravity = 17;
      textView.setLayoutParams(params);
      String text = String.valueOf(rawText.charAt(index));
      Intrinsics.checkNotNullParameter(text, "string");
      ((TextView) item.root).setText(text);
      index++;
    }
    rowItem.deleteRow = new WordDeleteButton(new ViewContext(rowItem.context, (LinearLayout) rowItem.root, null), rowItem);
  }
  public static final int viewType2 = 0;
}
