// Stand-in for RangeSeekBar's OnRangeChangedListener (the library is not served): told of the values of
// a RangeSeekBar's two thumbs when they change, by a drag (isFromUser) or by setValue.
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
