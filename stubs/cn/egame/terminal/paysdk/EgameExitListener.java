// Stand-in for the egame pay SDK (stubs/): the answer to the exit dialog.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
