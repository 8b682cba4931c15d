/*
 * A ScreenModel subtype that adds no members and inherits the events flow.
 */
package requests;

import screens.ScreenModel;

public class RequestScreenModel extends ScreenModel {
}
