package com.cynolio.oneclips;

/**
 * Empty: this module declares no string resource ids in this class.
 */
public final class R$string {}
