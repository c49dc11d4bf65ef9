package com.cynolio.oneclips;

/**
 * Empty: this module declares no xml resource ids in this class.
 */
public final class R$xml {}
