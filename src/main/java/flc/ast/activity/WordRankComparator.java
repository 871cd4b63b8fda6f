/*
 * Orders rank entries by numeric score, highest first; a non-numeric score makes parseInt throw
 * NumberFormatException.
 */
package flc.ast.activity;

import java.util.Comparator;

import flc.ast.bean.MyWordRankBean;

public class WordRankComparator implements Comparator<MyWordRankBean>
{
    @Override
    public int compare( MyWordRankBean a, MyWordRankBean b )
    {
        return Integer.compare( Integer.parseInt( b.getScore() ), Integer.parseInt( a.getScore() ) );
    }
}
