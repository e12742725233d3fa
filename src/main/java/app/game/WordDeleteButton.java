/*
 * A square delete button for an AnswerRow. It is 60 dp on each side, centered, shows the delete
 * icon, and has the delete-word content description. Clicks go to RowClickListener mode 0 with the
 * row, and the button starts invisible.
 */
package app.game;

import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.ViewContext;
import app.ui.ViewItem;

import com.minevan.wordconnect.R;

import kotlin.jvm.internal.Intrinsics;

public final class WordDeleteButton extends ViewItem {

  public WordDeleteButton(ViewContext viewContext, AnswerRow answerRow) {
    super(viewContext, 0);
    Intrinsics.checkNotNullParameter(answerRow, "fila");
    Button button = (Button) this.root;
    LinearLayout linearLayout = (LinearLayout) answerRow.root;
    Intrinsics.checkNotNullParameter(button, "button");
    Intrinsics.checkNotNullParameter(linearLayout, "fila");
    int applyDimension = (int) TypedValue.applyDimension(1, 60.0f, viewContext.context.getResources().getDisplayMetrics());
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(applyDimension, applyDimension);
    // 17 is Gravity.CENTER.
    layoutParams.gravity = 17;
    button.setLayoutParams(layoutParams);
    ((Button) this.root).setBackgroundResource(R.drawable.ic_menu_delete);
    ((Button) this.root).setContentDescription(this.context.getString(R.string.borrar_palabra));
    ((Button) this.root).setOnClickListener(new RowClickListener(answerRow, 0));
    // 4 is View.INVISIBLE, so the button keeps its place in the row while hidden.
    setVisibility(4);
  }
}
