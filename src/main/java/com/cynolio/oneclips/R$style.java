package com.cynolio.oneclips;

/**
 * Empty: this module declares no style resource ids in this class.
 */
public final class R$style {}
