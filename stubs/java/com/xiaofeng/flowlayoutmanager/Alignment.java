// Stand-in for FlowLayoutManager's Alignment (the library is not served): where FlowLayoutManager puts
// each row's items.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT
}
