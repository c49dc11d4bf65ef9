package com.cynolio.oneclips;

/**
 * Empty: this module declares no color resource ids in this class.
 */
public final class R$color {}
