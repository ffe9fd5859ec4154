package ble.support

/**
 * Whether the larger MTU has already been negotiated with the bike, so it is asked for once.
 * The bike manager (isSet/setFlag) and the game bridge (isMtuSet/setMtuSet) share the flag.
 */
object MtuFlag {

    @Volatile
    private var mtuSet = false

    fun isSet(): Boolean = mtuSet

    fun setFlag(set: Boolean) {
        mtuSet = set
    }

    fun isMtuSet(): Boolean = mtuSet

    fun setMtuSet(set: Boolean) {
        mtuSet = set
    }
}
