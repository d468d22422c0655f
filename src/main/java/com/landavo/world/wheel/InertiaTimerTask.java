/*
 * Drives a fling on a WheelView as a repeating timer task. Each run moves totalScrollY by a step
 * derived from the velocity, slows the velocity by 20 and asks the wheel to redraw. When the speed
 * falls to 20 or less, it cancels the scheduled work and reports the stop through the wheel's
 * handler.
 */
package com.landavo.world.wheel;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    final float velocityY;
    final WheelView loopView;
    /**
     * MAX_VALUE marks the velocity as not yet set. On the first run it is taken from velocityY and
     * clamped to ±2000.
     */
    float	currentVelocity =
            Integer.MAX_VALUE;

    InertiaTimerTask(WheelView loopView, float velocityY) {
        super();
        this.loopView = loopView;
        this.velocityY = velocityY;
    }

    @Override
    public void run() {

        if(currentVelocity==Integer.MAX_VALUE){
            if(Math.abs(velocityY)>2000F)
                if(velocityY>0.0F)
                    currentVelocity=2000F;
                else
                    currentVelocity=-2000F;
            else {
                currentVelocity=velocityY;
            }
        }
        if(Math.abs(currentVelocity)>=0.0F && Math.abs(currentVelocity)<=20F){
            loopView.cancelFuture();
            // 2000: 惯性滚动停止
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // The step is a hundredth of the velocity; for example, 2000 moves 20 px this run.
        int i = (int)(currentVelocity * 10F / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - i;
        if(!loopView.isLoop){
            float itemHeight = loopView.itemHeight;
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            // Within a quarter item of an edge, that bound becomes the position before this step,
            // so the wheel stops where it was.
            if(loopView.totalScrollY -  itemHeight*0.25 < top){
                top = loopView.totalScrollY + i;
            }else if(loopView.totalScrollY + itemHeight*0.25 > bottom){
                bottom = loopView.totalScrollY + i;
            }

            // At a bound, the scroll is pinned and the velocity is set to ±40, pointing back
            // inward. After the decrement of 20 below it is ±20, which ends the fling on the next
            // run.
            if(loopView.totalScrollY <= top){
                currentVelocity = 40F;
                loopView.totalScrollY = (int)top;
            } else if(loopView.totalScrollY >= bottom){
                loopView.totalScrollY = (int)bottom;
                currentVelocity = -40F;
            }
        }
        // The velocity moves 20 toward zero on each run, whichever its sign.
        if(currentVelocity < 0.0F){
            currentVelocity = currentVelocity + 20F;
        }else {
            currentVelocity = currentVelocity - 20F;
        }
        // 1000: 重绘
        loopView.handler.sendEmptyMessage(1000);
    }
}
