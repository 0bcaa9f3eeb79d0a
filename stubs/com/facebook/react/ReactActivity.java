// Stands in for React Native's ReactActivity on the JVM: React Native's runtime (Hermes, JSI,
// fbjni) is native code that does not load under Robolectric. Java, so that Kotlin reads
// getMainComponentName() as the property mainComponentName.
package com.facebook.react;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

public abstract class ReactActivity extends ComponentActivity {
  private ReactActivityDelegate delegate;

  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    delegate = createReactActivityDelegate();
    delegate.onCreate();
  }

  /**
   * No onPause reaches the delegate here; React Native's ReactActivity forwards it.
   */
  @Override
  protected void onResume() {
    super.onResume();
    delegate.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    delegate.onDestroy();
  }
}
