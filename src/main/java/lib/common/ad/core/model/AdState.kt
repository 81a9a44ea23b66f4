package lib.common.ad.core.model

/** Where an ad stands, from its request to its end; the order is the order an ad goes through. */
enum class AdState {
    NORMAL, ATTACH, LOAD_SUCCESS, SHOW_SUCCESS, CLICK, REWARD, CLOSE, LOAD_FAILED, SHOW_FAILED;

    fun isAtLeast(state: AdState) = ordinal >= state.ordinal

    fun contains(state: AdState) = this == state
}
