/*
 * Eases the wheel by a fixed pixel offset as a repeating timer task. Each run moves totalScrollY
 * by a tenth of the remaining offset, at least one pixel, and then requests a redraw. It stops
 * once at most one pixel remains, or, on a non-looping wheel, when a move would reach the first or
 * last item.
 */
package com.landavo.world.wheel;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask{
    int realTotalOffset;
    int realOffset;
    int offset;
    final WheelView loopView;

    SmoothScrollTimerTask(WheelView loopview, int realTotalOffset) {
        this.loopView = loopview;
        this.offset = realTotalOffset;
        // MAX_VALUE marks the remaining offset as unset; the first run loads it from offset.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public void run() {
        if(realTotalOffset == Integer.MAX_VALUE){
            realTotalOffset = offset;
        }
        //把要滚动的范围细分成10小份,一次滚动一小份
        realOffset = (int) ((float) realTotalOffset * 0.1F);

        // A small remainder would truncate to zero and stall, so the step is forced to ±1. For
        // example, a remainder of 7 gives 0.7, so the step becomes 1.
        if(realOffset == 0){
            if(realTotalOffset < 0){
                realOffset = -1;
            }else {
                realOffset = 1;
            }
        }

        // For example, an offset of 25 moves by steps of 2 and then 1 until the remainder is at
        // most 1. That last pixel is never applied.
        if(Math.abs(realTotalOffset) <= 1){
            loopView.cancelFuture();
            // 3000: 平滑滚动停止
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.totalScrollY = loopView.totalScrollY + realOffset;

            //非循环模式下,滚动到边界时回退本次偏移并停止
            if (!loopView.isLoop) {

                float itemHeight = loopView.itemHeight;
                float top = (float) (-loopView.initPosition) * itemHeight;
                float bottom = (float) (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;

                // The bounds are checked inclusively, so a move that lands exactly on the first or
                // last item is undone as well.
                if (loopView.totalScrollY <= top || loopView.totalScrollY >= bottom) {
                    loopView.totalScrollY = loopView.totalScrollY - realOffset;
                    loopView.cancelFuture();
                    loopView.handler.sendEmptyMessage(3000);
                    return;
                }
            }

            // 1000: 重绘
            loopView.handler.sendEmptyMessage(1000);
            // The remaining offset shrinks only after a step has been applied and a redraw posted.
            realTotalOffset = realTotalOffset - realOffset;
        }

    }
}
