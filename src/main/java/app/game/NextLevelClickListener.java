package app.game;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.BaseViewItem;
import app.ui.FloatingButtonItem;
import app.ui.ViewContext;

import com.minevan.wordconnect.Juego;

import compat.ContextHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * On click, builds the name of a level from the current level name, starts Juego with it, and then
 * finishes the current game.
 */
public final class NextLevelClickListener implements View.OnClickListener {
  public final ViewContext uiContext;
  public final Juego game;
  public final FloatingButtonItem target;

  @Override
  public final void onClick(View view) {
    ViewContext contextoUI = this.uiContext;
    Juego juego = this.game;
    BaseViewItem baseViewItem = this.target;
    int defaultValue = Juego.VALORPORDEFECTO;
    Intrinsics.checkNotNullParameter(contextoUI, "$contextoUI");
    Intrinsics.checkNotNullParameter(juego, "this$0");
    Intrinsics.checkNotNullParameter(baseViewItem, "$this_apply");
    Intent intent = new Intent(contextoUI.context, Juego.class);
    String str = juego.nombreNivel;
    Intrinsics.checkNotNull(str);
    // The name is split on "_" and every part except the last two is rejoined. "a_b_5_3" gives
    // "a_b"; a name with fewer than three parts keeps only its first part.
    List split = StringsKt.split(str, new String[]{"_"}, false, 0);
    StringBuilder sb = new StringBuilder((String) split.get(0));
    int size = split.size() - 2;
    for (int i = 1; i < size; i++) {
      sb.append("_");
      sb.append((String) split.get(i));
    }
    String levelPrefix = sb.toString();
    // Pieces after splitting on ";" minus one act as the count, so "a;b;c;" counts 3. From 3 up,
    // the next level number opens only if that raw resource exists. Below 3, the same level number
    // reopens with showTitle unset.
    if (StringsKt.split(juego.getStatistics().completedGames, new String[]{";"}, false, 0).size() - 1 >= 3) {
      if (baseViewItem.context.getResources().getIdentifier(levelPrefix + "_" + juego.wordLength + "_" + (juego.levelNumber + 1), "raw", baseViewItem.context.getPackageName()) != 0) {
        intent.putExtra("nombreNivel", levelPrefix + "_" + juego.wordLength + "_" + (juego.levelNumber + 1));
        intent.putExtra("showTitle", true);
        Context context = contextoUI.context;
        Object obj = ContextHelper.lock;
        ContextHelper.Launcher.startActivity(context, intent, null);
      }
    } else {
      intent.putExtra("nombreNivel", levelPrefix + "_" + juego.wordLength + "_" + juego.levelNumber);
      Context context2 = contextoUI.context;
      Object obj2 = ContextHelper.lock;
      ContextHelper.Launcher.startActivity(context2, intent, null);
    }
    // Runs in every branch, even when no new activity was started.
    juego.finish();
  }

  public NextLevelClickListener(ViewContext contextoUI, Juego juego, FloatingButtonItem baseViewItem) {
    this.uiContext = contextoUI;
    this.game = juego;
    this.target = baseViewItem;
  }
}
