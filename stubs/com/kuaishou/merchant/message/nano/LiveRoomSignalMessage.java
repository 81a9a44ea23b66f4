// Stand-in for the live room's signal message (a protobuf-nano message): only the item being introduced.
package com.kuaishou.merchant.message.nano;

public class LiveRoomSignalMessage {
    public static class ItemInfo {
        public String itemId;
    }
}
