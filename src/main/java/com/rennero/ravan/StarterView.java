/*
 * Gives a RelativeLayout that draws its children and turns the screen position of a touch-down
 * into a call on its host BeginScreen. The context passed in must be a BeginScreen, or the casts
 * in onTouchEvent throw. The display height is split into bands, and the two lower bands are split
 * into thirds of the width.
 */
package com.rennero.ravan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class StarterView extends RelativeLayout {
 private Context mContex;
 private static final String TAG = "KM";
	
 
    public StarterView(Context context) {
        super(context);
        mContex = context;
        initialize();
    }

    public StarterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContex = context;
        initialize();
    } 
    
    private void initialize() {
    	// ViewGroups skip onDraw by default; clearing this flag lets onDraw run.
    	setWillNotDraw(false); 		
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
    
    public Context getContex() {
    	return mContex;
    }
    protected Bitmap getImage(int resource) {
    	return BitmapFactory.decodeResource(mContex.getResources(),resource);    	
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the child views onto the canvas.
        super.dispatchDraw(canvas);     
    }
    
    @Override
	public boolean onTouchEvent(MotionEvent event) {
		// Non-down events are consumed so that only the initial press picks an action.
		if(event.getAction() != MotionEvent.ACTION_DOWN) return true;
			// Uses the whole display size, so the bands line up only when this view fills the
			// screen.
			Display disp = ((BeginScreen)mContex).getWindowManager().getDefaultDisplay(); 
        	int height = disp.getHeight(), width = disp.getWidth();
        	float y = event.getY();
        	float x = event.getX(); 
        	
        // Hit areas are laid out relative to an 800-unit-high screen
   		if(((height*300)/800) < y && ((height*440)/800) > y ) {
   			((BeginScreen)mContex).onStartGame();
   		}
        else if(((height*440)/800) <= y && ((height*610)/800) > y ) {
        	   // With width 720: x below 240 picks the first action, below 480 the second,
        	   // otherwise the third.
        	   if(x < (width/3)) {
        		   ((BeginScreen)mContex).onPhotoMixer();
        	   }
        	   else if(x < (width*2)/3) {
        		   ((BeginScreen)mContex).onCutPaste();
        	   }
        	   else {
        		   ((BeginScreen)mContex).onTextMessages();
        	}   	   	
        }
   		else  if(((height*610)/800) <= y ) {
        	if(x < (width/3)) {
        		((BeginScreen)mContex).onWaterfalls();
        	}
        	else if(x < (width*2)/3) {
        		((BeginScreen)mContex).onMakeup();
        	}
        	else {
        		((BeginScreen)mContex).onPhotoGrids();
        	}
        }		
		// Returning false after a press means the rest of that gesture is not delivered to this
		// view.
		return false;
	}    
}
