// Stand-in for one item of Baidu mobads' content feed (an ad service, not rebuilt).
package com.baidu.mobads.nativecpu;

public interface IBasicCPUData {
}
