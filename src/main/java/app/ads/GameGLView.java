/*
 * GameActivity's GL view; it adds nothing to Cocos2dxView's behaviour.
 */
package app.ads;

class GameGLView extends Cocos2dxView {

	GameGLView(GameActivity activity) {
		super(activity);
	}
}
