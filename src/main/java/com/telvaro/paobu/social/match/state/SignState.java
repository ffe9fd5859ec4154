package com.telvaro.paobu.social.match.state;

/**
 * Where a match's sign-up stands for the user (MatchEntity.initData derives it from the sign-up
 * window and the user's status).
 */
public enum SignState {
    /** Not derived yet. */
    SIGN_INIT,
    /** The sign-up window has not opened. */
    SIGN_UN_START,
    /** Sign-up is open. */
    SIGN_START,
    /** Sign-up has closed. */
    SIGN_END,
    /** The match itself is over. */
    SING_FINISH,
    /** The user has signed up. */
    SIGN_COMPLETE
}
