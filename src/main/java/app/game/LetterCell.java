/*
 * A TextView that shows a letter. The one-argument constructor makes a centered, all-caps cell, 60
 * dp text in a 65 dp width, for board rows. The two-argument constructor makes a padded, centered
 * end text inside a coordinator layout with its own background, and posts a DelayedAction to the
 * main thread to run two seconds later.
 */
package app.game;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.ViewContext;
import app.ui.ViewItem;

import com.minevan.wordconnect.R;

import resources.DrawableLoader;

import support.DelayedAction;

public class LetterCell extends ViewItem {

  public LetterCell(ViewContext viewContext) {
    super(viewContext, 1);
    ((TextView) this.root).setTextColor(this.context.getResources().getColor(R.color.letra));
    ((TextView) this.root).setAllCaps(true);
    ((TextView) this.root).setGravity(Gravity.CENTER);
    ((TextView) this.root).setTextSize(1, 60.0f);
    ((TextView) this.root).setWidth((int) TypedValue.applyDimension(1, 65.0f, this.displayMetrics));
    ((TextView) this.root).setVisibility(View.VISIBLE);
  }

  public LetterCell(ViewContext contexto, int variant) {
    super(contexto, 1);
    TextView textView = (TextView) this.root;
    CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams();
    layoutParams.gravity = Gravity.CENTER;
    textView.setLayoutParams(layoutParams);
    ((TextView) this.root).setTextColor(this.context.getColor(R.color.letraTextoFin));
    // 20 dp converted to pixels, used as equal padding on all four sides.
    int applyDimension = (int) TypedValue.applyDimension(1, 20.0f, this.context.getResources().getDisplayMetrics());
    ((TextView) this.root).setGravity(Gravity.CENTER);
    ((TextView) this.root).setTextSize(1, 60.0f);
    ((TextView) this.root).setPadding(applyDimension, applyDimension, applyDimension, applyDimension);
    ((TextView) this.root).setVisibility(View.VISIBLE);
    ((TextView) this.root).setBackground(DrawableLoader.getDrawable(this.context, R.drawable.texto_fin));
    // Delay is 2000 ms; the action receives mode 2 and this cell.
    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(contexto, 2, this), 2000L);
  }

  public static final int VIEW_TYPE_LETTER = 0;
}
