/*
 * Holds five strings, each set to empty by the constructor.
 */
package norleza;

public class QUARTET
{
	int iNum = 5;
	String sss[ ];

	QUARTET( )
	{
		sss = new String[ iNum ];

		for( int i = 0; i < iNum; i++ ) sss[ i ] = "";

	}

}
