package com.telvaro.paobu.social.match.state;

/**
 * Where a signed-up match stands for the user (MatchEntity.initData derives it from the match
 * window and the user's result).
 */
public enum MatchState {
    /** Not derived yet. */
    MATCH_INIT,
    /** The match window has not opened. */
    MATCH_UN_START,
    /** The match window is open. */
    MATCH_START,
    /** The user has completed the match. */
    MATCH_COMPLETE,
    /** The window closed after the user took part. */
    MATCH_END,
    /** The window closed without the user completing it. */
    MATCH_END_UN_COMPLETE
}
