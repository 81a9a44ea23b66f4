package lib.common.ad.core.model

/** Where an ad stands, from its request to its end; the order is the order an ad goes through. */
enum class AdState {
    NORMAL, LOAD_SUCCESS, ATTACH, SHOW_SUCCESS, CLICK, REWARD, CLOSE, LOAD_FAILED, SHOW_FAILED;

    fun isAtLeast(state: AdState) = ordinal >= state.ordinal

    /** Whether an ad now in this state has been through [state]: a click or reward comes after the load and show. */
    fun contains(state: AdState) = this == state || ordinal <= REWARD.ordinal && state.ordinal in LOAD_SUCCESS.ordinal..ordinal
}
