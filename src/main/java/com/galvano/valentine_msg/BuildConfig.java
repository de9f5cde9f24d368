package com.galvano.valentine_msg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
