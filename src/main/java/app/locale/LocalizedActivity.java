/*
 * Base activity that attaches a context carrying the stored language and recreates itself when
 * that language changes after onCreate. onCreate records the language in effect and aligns the
 * decor view's layout direction with the resources. onResume compares that record with the stored
 * value.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public abstract class LocalizedActivity extends AppCompatActivity {

    public String currentLanguage;

    public Context baseContext;

    @Override public final void attachBaseContext(Context newBase) {
      Intrinsics.checkNotNullParameter(newBase,
              "newBase");
      // Keeps the unwrapped context the system supplied; the wrapped one goes to the superclass.
      this.baseContext = newBase;
      super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(newBase));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        try {
          super.onCreate(savedInstanceState);
        } catch (Throwable e) {
          e.printStackTrace();
          throw e;
        }

      // Snapshot that onResume compares against the stored language.
      this.currentLanguage = LanguageManager.INSTANCE.getLanguage2();

      int decorDirection = this.getResources().getConfiguration().getLayoutDirection();
      int pageDirection = this.getWindow().getDecorView().getLayoutDirection();

      // Copies the resource configuration's direction to the decor view, for example right-to-left
      // after switching to such a language.
      if (decorDirection !=
               pageDirection) {
          this.getWindow().getDecorView().setLayoutDirection(decorDirection);
        }

      Log.d("language_tag", "当前语言:" + LanguageManager.INSTANCE.getLanguage2());
    }
    @Override public void onDestroy() {
      try {
        // Errors during destruction are printed and dropped, whereas onCreate and onResume print
        // and rethrow.
        super.onDestroy();
      } catch (Throwable e) {
         e.printStackTrace();
      }
    }
    @Override public void onResume() {
      try {
              super.onResume();
            } catch (Throwable e) {
              e.printStackTrace();
              throw e;
            }

            if (currentLanguage != null && !TextUtils
                .equals(currentLanguage, LanguageManager.INSTANCE.getLanguage2())) {
        // Posting delays recreate until onResume has returned; the recreated instance takes a
        // fresh snapshot in its onCreate.
        new Handler().post(this::recreate);
      }

      TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
    }

}
