package com.cynolio.oneclips;

/**
 * Empty: this module declares no resource ids of its own in these classes.
 */
public final class R {
  public static final class color {}

  public static final class string {}

  public static final class style {}

  public static final class xml {}
}
