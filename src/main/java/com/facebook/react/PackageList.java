/*
 * Each call builds a new mutable list that holds only the K-line view package, so callers can
 * append their own packages without changing what later calls return.
 */
package com.facebook.react;

import android.app.Application;

import com.galnevan.kline.ByronKlinePackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What React Native's autolinking generates inside the app: the packages of the app's native
 * dependencies. The list is mutable so the application can append its own packages.
 */
public class PackageList {
  public PackageList(Application application) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(new ByronKlinePackage()));
  }
}
