package com.telvaro.paobu.social.entity;

import static org.junit.Assert.assertEquals;

import com.telvaro.paobu.social.match.state.MatchState;
import com.telvaro.paobu.social.match.state.SignState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MatchEntity.initData: sign-up and match state from the schedule, the user's status and "now". */
@RunWith(RobolectricTestRunner.class)
public class MatchEntityStateTest {

    private static MatchEntity match(int status, String now) {
        MatchEntity m = new MatchEntity();
        m.setSignStartTime("2024-05-01 00:00:00");
        m.setSignEndTime("2024-05-10 00:00:00");
        m.setMatchStartTime("2024-05-15 00:00:00");
        m.setMatchEndTime("2024-05-20 00:00:00");
        m.setMatchStatus(status);
        m.setCurrentTime(now);
        m.initData();
        return m;
    }

    @Test
    public void notSignedUpFollowsTheSignWindow() {
        assertEquals(SignState.SIGN_UN_START, match(0, "2024-04-30 23:59:59").getSignState());
        assertEquals(SignState.SIGN_START, match(0, "2024-05-01 00:00:00").getSignState());
        assertEquals(SignState.SIGN_END, match(0, "2024-05-10 00:00:00").getSignState());
        assertEquals(SignState.SIGN_END, match(0, "2024-05-16 00:00:00").getSignState());
        assertEquals(SignState.SING_FINISH, match(0, "2024-05-20 00:00:00").getSignState());
        // a match not taken part in keeps its initial match state
        assertEquals(MatchState.MATCH_INIT, match(0, "2024-05-16 00:00:00").getMatchState());
    }

    @Test
    public void signedUpFollowsTheMatchWindowAndCountsDaysLeft() {
        MatchEntity before = match(1, "2024-05-14 12:00:00");
        assertEquals(SignState.SIGN_COMPLETE, before.getSignState());
        assertEquals(MatchState.MATCH_UN_START, before.getMatchState());
        // 5.5 days left -> 6
        assertEquals("6", before.getRemainDay());
        assertEquals(MatchState.MATCH_START, match(1, "2024-05-15 00:00:00").getMatchState());
        assertEquals(MatchState.MATCH_END_UN_COMPLETE, match(1, "2024-05-20 00:00:00").getMatchState());

        // a finished record: complete up to and including the end, ended after it
        assertEquals(MatchState.MATCH_COMPLETE, match(2, "2024-05-20 00:00:00").getMatchState());
        assertEquals(MatchState.MATCH_END, match(2, "2024-05-20 00:00:01").getMatchState());
        assertEquals(SignState.SIGN_END, match(3, "2024-05-21 00:00:00").getSignState());
    }
}
